/*
 * Stand-in for the mobile ads SDK, which no registry here serves and whose ad service is not
 * rebuilt. It holds just the members that VideoViewActivity calls, shows no ad content and uses
 * no network.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Reports completion to the listener at once.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
