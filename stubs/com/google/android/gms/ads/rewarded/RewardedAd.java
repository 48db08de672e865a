// Stand-in for Google Mobile Ads' RewardedAd: it loads at once, and showing it grants one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.deliver(adUnitId, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The amount is always 1 here; the SDK grants the reward configured for the ad unit.
        present(() -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }
}
