/*
 * Application class that runs startup checks, prepares the native VPN client and ads, and shows
 * app-open ads. onCreate runs reflective checks that may end setup early, then loads the native
 * library and self-tests the client. It then registers for activity and process lifecycle events
 * and creates the AppOpenAdManager last. onActivityStarted keeps the last started activity, and
 * onMoveToForeground shows an app-open ad on it whenever the process comes to the foreground. The
 * manager holds at most one ad, with loading, showing and load-time state that
 * AppOpenFullScreenCallback resets after each show.
 */
package renz.javacodez.vpn.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Iterator;

import net.openvpn.ovpn3.ClientAPI_OpenVPNClientHelper;

import nur.nurtunnelvpn.tunnelnur.R;

import renz.javacodez.v2ray.V2RAYApp;

import unnamed.StringDecoder;

public class NURTUNNELVPNApplication extends V2RAYApp implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static Context appContext;

    /**
     * Holds at most one loaded app-open ad. The isLoading and isShowing flags stop overlapping
     * loads and overlapping shows.
     */
    public final class AppOpenAdManager {

        public AppOpenAd loadedAd = null;
        public boolean isLoading = false;
        public boolean isShowing = false;
        public long loadTimeMillis = 0l;
        public final static int defaultFlag = 0;

        /**
         * Example: an ad loaded at time T can be shown until T plus 14,399,999 ms; from T plus
         * 14,400,000 ms it counts as unavailable even though loadedAd is still set.
         */
        public final boolean isAdAvailable() {

            // Loaded ads expire after four hours.
            final long expiryMillis = 14400000L;
            return loadedAd != null && (new Date().getTime() - loadTimeMillis) < expiryMillis;
        }

        public final void loadAd(Context context) {
            // A load already in flight, or a fresh ad already held, makes the call a no-op.
            // Repeated calls from showAd and the dismiss callback therefore never start a second
            // request.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            AdRequest adRequest =
                    new AdRequest.Builder().build();
            // The ad unit id comes from a string resource, and the ad is requested for portrait
            // orientation.
            AppOpenAd.load(
                    context,
                    getString(R.string.ap),
                    adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new  AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public final void onAdLoaded(AppOpenAd ad) {
                            loadedAd = ad;
                            isLoading = false;
                            // The load time is stamped here so that isAdAvailable can measure the
                            // four-hour expiry from it.
                            loadTimeMillis = new Date().getTime();
                            Log.d(StringDecoder.decode(-227918516386078L), StringDecoder.decode(-227991530830110L));
                        }

                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Only the loading flag is reset; loadedAd keeps its previous value,
                            // so the next loadAd call may try again.
                            isLoading = false;
                            Log.d(StringDecoder.decode(-227974350960926L), StringDecoder.decode(-228030185535774L) + loadAdError.getMessage());
                        }
                    });
        }

        /**
         * Shows the held ad on the given activity, or reports finished at once when no ad is
         * ready.
         */
        public final void showAd(Activity activity, AppOpenFinishedListener onFinished) {

            // A second show while one is on screen is dropped without calling onFinished, so that
            // caller is never told to continue.
            if (isShowing) {
                Log.d(StringDecoder.decode(-228283588606238L), StringDecoder.decode(-228339423181086L));
                return;
            }
            if (!isAdAvailable()) {
                Log.d(StringDecoder.decode(-226776055085342L), StringDecoder.decode(-226849069529374L));
                // The caller continues at once, and a load is started for the next time.
                onFinished.onFinished();
                loadAd(activity);
                return;
            }
            Log.d(StringDecoder.decode(-227012278286622L), StringDecoder.decode(-226518357047582L));
            // The callback is attached before show, so that dismissal or failure resets this
            // manager and calls onFinished.
            loadedAd.setFullScreenContentCallback(
                    new AppOpenFullScreenCallback(activity, this, onFinished));
            isShowing = true;
            loadedAd.show(activity);
        }
    }

    /**
     * Created only at the end of onCreate; code that reads it depends on onCreate having run to
     * its end.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The most recently started activity, used as the host for app-open ads shown on
     * foregrounding.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is on screen, the ad's own activity must not replace the app activity that
        // the ad is later shown on and reloaded with.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onCreate() {

        super.onCreate();
        // Reflective self-checks; initialization stops early when one of them fails.
        try {
            // If the string field read from the object returned by the invoked method lacks the
            // expected text, setup ends here. Any reflection exception is swallowed and setup goes
            // on.
            Class<?> cls = Class.forName(StringDecoder.decode(-226668680902942L));
            Object instance = this.getClass().getMethod(StringDecoder.decode(-227437480048926L)).invoke(this);
            if (!((String) cls.getField(StringDecoder.decode(-227501904558366L)).get(instance)).contains(StringDecoder.decode(-227493314623774L))) {
                    return;
            }
        } catch (Exception ignore) {
        }

        try {
            // Setup continues only if the named method taking a Context is declared native; a
            // lookup failure is ignored.
            if (!Modifier.isNative(Class.forName(StringDecoder.decode(-227583508936990L)).getMethod(StringDecoder.decode(-227132537370910L), Context.class).getModifiers())) {
                return;
            }
        }catch (Exception ignore) {
        }

        // Set before the checks below, so getAppName can work even if setup ends at the next
        // check.
        appContext = getApplicationContext();
        try {
            // Invokes a no-argument method on the context, then a one-String method with this
            // package name. Setup stops when the returned string contains either of two
            // substrings; a null result or any exception lets setup continue.
            Object instance = appContext.getClass().getMethod(StringDecoder.decode(-227239911553310L)).invoke(appContext);
            String packageName = (String) instance.getClass().getMethod(StringDecoder.decode(-227265681357086L), String.class).invoke(instance, getPackageName());
            if (packageName != null && (packageName.contains(StringDecoder.decode(-225788212607262L)) || packageName.contains(StringDecoder.decode(-225805392476446L)))) {
                 return;
            }
        } catch (Exception ignore) {
        }
        // The native library is loaded before the client helper is constructed and self-tested.
        System.loadLibrary(StringDecoder.decode(-225753852868894L));
        ClientAPI_OpenVPNClientHelper client_helper = new ClientAPI_OpenVPNClientHelper();
        // Only a non-empty self-test result is logged, formatted into a template.
        String coreVersion = client_helper.crypto_self_test();
        if (coreVersion.length() > 0)
            Log.d(StringDecoder.decode(-225478974961950L), String.format(StringDecoder.decode(-225594939078942L), coreVersion));
        // Registering here is what makes onActivityStarted track currentActivity.
        registerActivityLifecycleCallbacks(this);
        try {
            Class cls = Class.forName(StringDecoder.decode(-225762442803486L));
            // Calls a static method taking a Context on a class found by name. Method.invoke
            // ignores its target for static methods, and a failure is ignored.
            cls.getMethod(StringDecoder.decode(-225448910190878L), Context.class).invoke(cls, this);
        } catch (Exception ignore) {
        }
        // Since API 28, processes of one app may not share a WebView data directory. The loop
        // finds this process's name by matching its pid, and any process not named after the
        // package gets its own suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = null;
            Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) getSystemService(StringDecoder.decode(-225423140387102L))).getRunningAppProcesses().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningAppProcessInfo next = it.next();
                if (next.pid == android.os.Process.myPid()) {
                    processName = next.processName;
                    break;
                }
            }
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Ads are initialized before the manager is created, so the first load happens after
        // initialization has been requested.
        MobileAds.initialize(this, new AppAdInitListener());
        // Observing the process lifecycle makes onMoveToForeground run on each app-wide ON_START,
        // through the generated lifecycle adapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // The finished listener does nothing, so no screen waits on this ad. With no ad ready,
        // showAd only starts a load.
        appOpenAdManager.showAd(currentActivity, new AppOpenFinishedListener() {
            @Override
            public final void onFinished() {
            }
        });
    }

    /**
     * showAd calls it when no ad is available, and AppOpenFullScreenCallback calls it after a
     * shown ad is dismissed or fails to show. A showAd call made while an ad is already showing
     * never calls it.
     */
    public interface AppOpenFinishedListener {

        void onFinished();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Static lookup that needs onCreate to have set appContext first.
     */
    public static String getAppName() {
        return appContext.getString(R.string.el);
    }
}
