// Stand-in for Google Mobile Ads' AdLoadCallback. Loading answers at once: a missing ad unit fails,
// any other ad loads.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void deliver(String adUnitId, T ad) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            onAdFailedToLoad(new LoadAdError("Missing ad unit ID"));
        } else {
            onAdLoaded(ad);
        }
    }
}
