package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import renz.javacodez.vpn.activities.NURTUNNELVPNTimeManager;

public final class RewardedAdScreenCallback extends FullScreenContentCallback {
    public final NURTUNNELVPNTimeManager activity;

    public RewardedAdScreenCallback(NURTUNNELVPNTimeManager activity) {
        this.activity = activity;
    }

    /**
     * A shown ad cannot be shown again, so it is dropped and the next one loaded.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before the load, so the shown ad is never offered again while the next one
        // loads.
        activity.rewardedAd = null;
        activity.rewardAdLoaded = false;
        activity.loadRewardedAd();
    }

    // Handled the same as dismissal.
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
