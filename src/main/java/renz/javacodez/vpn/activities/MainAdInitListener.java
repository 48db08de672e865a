/*
 * Completion listener for Mobile Ads initialization that ignores the result, so the caller of
 * MobileAds.initialize goes on without waiting.
 */
package renz.javacodez.vpn.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainAdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
