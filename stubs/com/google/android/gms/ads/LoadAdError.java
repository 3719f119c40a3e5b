/*
 * Stand-in for the mobile ads SDK, which no registry here serves and whose ad service is not
 * rebuilt. It holds just the members that VideoViewActivity calls, shows no ad content and uses
 * no network.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
