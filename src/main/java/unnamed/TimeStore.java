package unnamed;

import android.content.Context;

import renz.javacodez.vpn.utils.SecurePreference;

/**
 * The free time left and the reward cooldown, in seconds, kept in the app's preferences.
 */
public final class TimeStore {
    public static final String REMAINING_KEY = "remainingSeconds";
    private static final String COOLDOWN_KEY = StringDecoder.decode(-200473675364638L);

    public final SecurePreference preference;
    /**
     * One editor per store, so puts from separate stores never mix before a commit.
     */
    public final SecurePreference.Editor editor;

    private TimeStore(Context context) {
        preference = new SecurePreference(context);
        editor = preference.edit();
    }

    /** The values live in the preferences, so each caller may hold its own store. */
    public static TimeStore getInstance(Context context) {
        return new TimeStore(context.getApplicationContext());
    }

    public int getRemainingSeconds() {
        // 0 when nothing is stored yet, which the countdown treats as no time left.
        return preference.getInt(REMAINING_KEY, 0);
    }

    public int getCooldownSeconds() {
        return preference.getInt(COOLDOWN_KEY, 0);
    }
}
