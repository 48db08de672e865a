/*
 * Handles the full-screen events of an app-open ad for the manager that showed it. When the ad is
 * dismissed or fails to show, the callback clears the manager's stored ad and showing flag. It
 * then tells the waiting listener to continue and starts loading a replacement ad with the same
 * activity. A successful show only logs.
 */
package renz.javacodez.vpn.activities;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import unnamed.StringDecoder;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final NURTUNNELVPNApplication.AppOpenAdManager manager;
    public final NURTUNNELVPNApplication.AppOpenFinishedListener listener;

    public AppOpenFullScreenCallback(Activity activity, NURTUNNELVPNApplication.AppOpenAdManager manager, NURTUNNELVPNApplication.AppOpenFinishedListener listener) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad must be cleared before loadAd runs, because loadAd returns at once while
        // isAdAvailable still sees a stored, unexpired ad.
        manager.loadedAd = null;
        manager.isShowing = false;
        Log.d(StringDecoder.decode(-227647933446430L), StringDecoder.decode(-227703768021278L));
        listener.onFinished();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.loadedAd = null;
        manager.isShowing = false;
        Log.d(StringDecoder.decode(-227841206974750L), StringDecoder.decode(-228463977232670L) + adError.getMessage());
        listener.onFinished();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(StringDecoder.decode(-228618596055326L), StringDecoder.decode(-228640070891806L));
    }
}
