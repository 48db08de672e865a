// Stand-in base for Google Mobile Ads' full-screen ads: showing has no screen here, so the ad is shown
// and closed at once; an ad shows only once.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected boolean present(Runnable whileShown) {
        FullScreenContentCallback c = callback != null ? callback : new FullScreenContentCallback() {
        };
        if (shown) {
            c.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            return false;
        }
        shown = true;
        c.onAdShowedFullScreenContent();
        whileShown.run();
        c.onAdDismissedFullScreenContent();
        return true;
    }
}
