// Stand-in for Google Play services' ads library, which no registry here serves: a banner that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unchecked here; the real AdView throws when the ID is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad network answers here: the request is dropped. */
    public void loadAd(AdRequest request) {
    }
}
