// Stand-in for Google Play services' ads library, which no registry here serves: a full-screen ad that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad network answers here: the request is dropped and nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here, whereas the real ad reports true once loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
