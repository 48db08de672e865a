/*
 * Screen for free VPN time: it shows the remaining seconds stored in TimeStore, counts them down
 * while a VPN or the injector is running, and lets the user watch a rewarded ad. freeTimeCountdown
 * drives the progress bar and text and stops the VPN at zero. rewardCountdown disables the button
 * during a cooldown and saves the remaining seconds on each tick. onCreate builds the views and
 * countdowns and binds TimeManagerService; onResume refreshes from the store and may restart
 * counting; onDestroy unbinds and cancels both countdowns.
 */
package renz.javacodez.vpn.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import nur.nurtunnelvpn.tunnelnur.R;

import renz.javacodez.vpn.service.RenzInjectorService;
import renz.javacodez.vpn.service.TimeManagerService;
import renz.javacodez.vpn.utils.SecurePreference;

import unnamed.Countdown;
import unnamed.RewardEarnedListener;
import unnamed.RewardedAdScreenCallback;
import unnamed.StringDecoder;
import unnamed.TimeStore;

public class NURTUNNELVPNTimeManager extends BaseActivity {
    public final static int initialValue = 0;
    public final TimeServiceConnection serviceConnection = new TimeServiceConnection();

    /**
     * Source of the remaining and cooldown seconds; it is read on create and on every resume.
     */
    public TimeStore timeStore;

    /**
     * True only after a successful load. It decides whether onResume loads again and whether the
     * cooldown's end enables the button or reloads.
     */
    public boolean rewardAdLoaded = false;

    public RewardedAd rewardedAd;

    public TextView timeText;
    public ProgressBar progressBar;
    public Button actionButton;
    public SpinKitView loadingView;

    /**
     * Counts down the free time and stops the VPN when it reaches zero.
     */
    public Countdown freeTimeCountdown;
    /**
     * Counts down the cooldown before the reward button may be used again.
     */
    public Countdown rewardCountdown;

    /**
     * Shows the loading state and label each time it is called, but sends a request only while no
     * ad is held. The callbacks clear the loading state and set the label for success or failure.
     */
    public final void loadRewardedAd() {
        setLoading(true);
        actionButton.setText(StringDecoder.decode(-275270530824478L));
        if (rewardedAd == null) {
            AdRequest adRequest =
                    new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.n5), adRequest, new RewardedAdLoadCallback() {
                @Override
                public final void onAdLoaded(RewardedAd rad) {
                    actionButton.setText(StringDecoder.decode(-277860396103966L));
                    rewardAdLoaded = true;
                    setLoading(false);
                    rewardedAd = rad;
                    Log.d("NURTUNNELVPNTimeManager", StringDecoder.decode(-276305617942814L));
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardAdLoaded = false;
                    Log.d("NURTUNNELVPNTimeManager", loadAdError.getMessage());
                    setLoading(false);
                    actionButton.setText(StringDecoder.decode(-277778791725342L));
                }
            });
        }
    }

    @Override
    public final void onResume() {
        // Avoids a new request on each resume once an ad is loaded.
        if (!rewardAdLoaded)
            loadRewardedAd();

        // The text and bar are refreshed from the store, since the stored time may have changed
        // while this screen was away.
        timeText.setText(formatTime(timeStore.getRemainingSeconds()));
        progressBar.setProgress(timeStore.getRemainingSeconds());

        // A saved cooldown above zero restarts the cooldown countdown, which keeps the button
        // disabled until it ends.
        if (timeStore.getCooldownSeconds() > 0)
            rewardCountdown.start(timeStore.getCooldownSeconds());

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-274883983767838L));
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);

        // Counting only runs while a VPN network is up or the injector service is running;
        // getNetworkInfo returns null while no VPN network exists.
        if ((networkInfo != null && networkInfo.isConnectedOrConnecting()) || RenzInjectorService.isRunning) {
            startTimeService();
        }
        super.onResume();
    }

    /**
     * Example: 3725 seconds gives 5 seconds (3725 % 60), 62 minutes, then 1 hour and 2 minutes,
     * formatted as hours, minutes and seconds. Hours are not capped at 24.
     */
    public final String formatTime(int timeInSeconds) {
        int seconds = timeInSeconds % 60;
        int mins = timeInSeconds / 60;
        int hours = mins / 60;
        mins = mins % 60;
        return String.format(StringDecoder.decode(-275412264745246L), hours, mins, seconds);
    }

    public final void setLoading(boolean loading) {
        actionButton.setEnabled(!loading);
        // INVISIBLE keeps the spinner's layout space, so nothing shifts when loading toggles.
        loadingView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Restarts the local countdown from the stored seconds and sends an action intent to
     * TimeManagerService.
     */
    public final void startTimeService() {
        freeTimeCountdown.start(timeStore.getRemainingSeconds());
        startService(new Intent(this, TimeManagerService.class).setAction(StringDecoder.decode(-275334955333918L)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm);
        timeStore = TimeStore.getInstance(this);
        timeText = findViewById(R.id.zj);
        progressBar = findViewById(R.id.zm);
        actionButton = findViewById(R.id.dl);
        loadingView = findViewById(R.id.c3);
        // 86400 is one day in seconds, so the bar spans up to 24 hours of remaining time.
        progressBar.setMax(86400);
        loadingView.setColor(Color.WHITE);
        loadingView.setIndeterminate(true);
        MobileAds.initialize(this, new TimeAdInitListener());
        timeText.setText(formatTime(timeStore.getRemainingSeconds()));
        progressBar.setProgress(timeStore.getRemainingSeconds());
        // Each tick moves the bar and text to the remaining seconds; reaching zero stops the VPN.
        freeTimeCountdown = new Countdown(new Countdown.Listener() {
            @Override
            public final void onTick(int secs) {
                progressBar.setProgress(secs);
                timeText.setText(formatTime(secs));
            }

            @Override
            public final void onFinish() {
                stopVpn();
            }

            @Override
            public final void onStart() {
            }
        });
        // Each cooldown tick keeps the button disabled, shows only the seconds part (secs % 60)
        // and saves the remaining seconds through the store's editor, committing each time.
        rewardCountdown = new Countdown(new Countdown.Listener() {
            @Override
            public final void onTick(int secs) {
                actionButton.setEnabled(false);
                actionButton.setText(StringDecoder.decode(-277645647739166L) + String.format(StringDecoder.decode(-274944113309982L), secs % 60));
                String key = StringDecoder.decode(-200473675364638L);
                SecurePreference.Editor editor = timeStore.editor;
                editor.putInt(key, secs);
                editor.commit();
            }

            @Override
            public final void onFinish() {
                // When the cooldown ends, the button is re-enabled if an ad is ready; otherwise a
                // load starts, and its callbacks set the button's state.
                if (rewardAdLoaded) {
                    actionButton.setEnabled(true);
                    actionButton.setText(StringDecoder.decode(-277718662183198L));
                } else {
                    loadRewardedAd();
                }
            }

            @Override
            public final void onStart() {
            }
        });
        // Opens the ads manager screen.
        findViewById(R.id.ir).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdsManagerActivity.class));
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // With no ad held, a tap starts a load; otherwise the ad is shown with callbacks
                // that receive this activity for the reward and the screen events.
                if (rewardedAd == null) {
                    loadRewardedAd();
                } else {
                    rewardedAd.setFullScreenContentCallback(new RewardedAdScreenCallback(NURTUNNELVPNTimeManager.this));
                    rewardedAd.show(NURTUNNELVPNTimeManager.this,
                            new RewardEarnedListener(NURTUNNELVPNTimeManager.this));
                }
            }
        });
        // BIND_AUTO_CREATE creates the service if needed; onDestroy pairs this with unbindService.
        bindService(new Intent(this, TimeManagerService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onDestroy() {
        unbindService(serviceConnection);
        // The countdowns are cancelled so they stop calling into this activity, stopping the VPN and
        // loading ads after it is gone; onResume starts the saved cooldown again.
        freeTimeCountdown.cancel();
        rewardCountdown.cancel();
        super.onDestroy();
    }
}
