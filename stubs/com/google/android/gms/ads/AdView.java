/*
 * Stand-in for the mobile ads SDK, which no registry here serves and whose ad service is not
 * rebuilt. It holds just the members that VideoViewActivity calls, shows no ad content and uses
 * no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view in the banner's place.
 */
public class AdView extends View {

    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
