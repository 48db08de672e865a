// Stand-in for Google Mobile Ads' banner AdView: a banner loads at once; a missing ad unit fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    public AdSize adSize;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // The size is not checked here; the SDK throws if the size or ad unit is unset.
        loaded = adUnitId != null && !adUnitId.isEmpty();
    }
}
