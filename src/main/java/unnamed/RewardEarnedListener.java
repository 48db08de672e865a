package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import renz.javacodez.vpn.activities.NURTUNNELVPNTimeManager;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    /** Free time granted for each unit of the reward: one hour. */
    public static final int SECONDS_PER_REWARD = 3600;
    /** Wait before the next ad may be watched. */
    public static final int COOLDOWN_SECONDS = 30;

    public final NURTUNNELVPNTimeManager activity;

    public RewardEarnedListener(NURTUNNELVPNTimeManager activity) {
        this.activity = activity;
    }

    /**
     * Adds the reward to the stored free time, shows it and starts the cooldown on the button.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        TimeStore timeStore = activity.timeStore;
        // For example, 600 s left and a reward amount of 1 gives 600 + 3600 = 4200 s.
        int secs = timeStore.getRemainingSeconds() + rewardItem.getAmount() * SECONDS_PER_REWARD;
        timeStore.editor.putInt(TimeStore.REMAINING_KEY, secs);
        // Stored before it is shown, so the screen shows what was saved.
        timeStore.editor.commit();
        activity.timeText.setText(activity.formatTime(secs));
        activity.progressBar.setProgress(secs);
        activity.rewardCountdown.start(COOLDOWN_SECONDS);
    }
}
