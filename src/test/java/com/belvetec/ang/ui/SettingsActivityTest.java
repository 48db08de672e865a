/*
 * Tests the settings screen by driving its preferences as a user would. Clicks go through the
 * preference screen, typed values go through each field's dialog, and some checks call a
 * preference's change handler directly. The tests cover summaries and their defaults, which fields
 * a checkbox enables, values the screen stores itself, update work scheduled through
 * RemoteWorkManager, and the per-app screen.
 */
package com.belvetec.ang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;

import androidx.work.multiprocess.RemoteWorkManager;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;
    private SettingsActivity.SettingsFragment fragment;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        fragment = (SettingsActivity.SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private Preference pref(String key) {
        return fragment.findPreference(key);
    }

    private void click(String key) {
        // Clicking through the screen toggles checkboxes and opens edit dialogs just as a tap
        // would.
        pref(key).performClick(fragment.getPreferenceScreen());
    }

    private boolean change(String key, Object value) {
        // Calls only the change handler; its result says whether the value is accepted, and the
        // preference itself stores nothing here.
        return pref(key).getOnPreferenceChangeListener().onPreferenceChange(pref(key), value);
    }

    /** Opens the preference's dialog, types the text and presses OK. */
    private void type(String key, String text) {
        EditTextPreference preference = (EditTextPreference) pref(key);
        click(key);
        preference.getEditText().setText(text);
        ((AlertDialog) preference.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The OK click's handling is posted to the main looper, so the looper is run before the
        // caller inspects the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedValuesShowInSummariesWithDefaultsForEmptyOrWrongOnes() {
        // Each row is key, typed text and expected summary. An empty or unreadable entry shows a
        // default: "abc" for size shows 8, and an empty localPort shows 10853.
        String[][] cases = {
            {"localPort", "", "10853"}, {"localPort", "1080", "1080"}, {"dnsServer", "8.8.4.4", "8.8.4.4"},
            {"size", "abc", "8"}, {"customText", "a", "a"}, {"secondaryText", "b", "b"},
            {"socksPort", "", "10808"}, {"remoteDns", "", "1.1.1.1"}, {"domesticDns", "", "223.5.5.5"},
            {"cacheName", "c", "c"}, {"idName", "", "U Can't See Me"},
        };
        for (String[] c : cases) {
            type(c[0], c[1]);
            assertEquals(c[0], c[2], pref(c[0]).getSummary());
            // The stored text stays as typed even when the summary shows the default.
            assertEquals(c[0], c[1], ((EditTextPreference) pref(c[0])).getText());
        }
        assertTrue(change("list", "2"));
        assertEquals("2", pref("list").getSummary());
    }

    @Test
    public void localDnsEnablesLocalOptionAndPortAndDisablesDnsServer() {
        click("localDns");
        assertTrue(pref("localOption").isEnabled());
        assertTrue(pref("localPort").isEnabled());
        assertFalse(pref("dnsServer").isEnabled());

        click("localDns");
        assertFalse(pref("localOption").isEnabled());
        assertFalse(pref("localPort").isEnabled());
        assertTrue(pref("dnsServer").isEnabled());
    }

    @Test
    public void autoStartIpSaveConfigAndOtherSettingsAreStoredByTheScreen() {
        // The handler alone, as a change first reaches it, before the preference stores the value itself.
        assertTrue(change("autoStart", true));
        assertTrue(change("ip", "10.0.0.2"));
        assertTrue(change("saveConfig", true));
        assertTrue(change("setting", "x"));

        SharedPreferences prefs = fragment.getPreferenceManager().getSharedPreferences();
        // Each value is read back from shared preferences, so the handlers wrote them even though
        // no preference stored its own value.
        assertTrue(prefs.getBoolean("autoStart", false));
        assertEquals("10.0.0.2", prefs.getString("ip", null));
        assertTrue(prefs.getBoolean("saveConfig", false));
        assertEquals("x", prefs.getString("setting", null));
    }

    @Test
    public void autoUpdateSchedulesAtTheIntervalAndOffCancelsAllWork() {
        RemoteWorkManager work = RemoteWorkManager.getInstance(activity);
        // Clears any work left from earlier, since the assertions read the manager's work map.
        work.cancelAllWork();

        // No interval yet: the option and the interval field change, nothing is scheduled.
        click("autoUpdateCheck");
        assertTrue(((CheckBoxPreference) pref("autoUpdateCheck")).isChecked());
        assertTrue(pref("autoUpdateInterval").isEnabled());
        assertTrue(work.work.isEmpty());

        // An empty interval falls back to 1440 minutes, scheduled as 86,400,000 ms under the name
        // update.
        type("autoUpdateInterval", "");
        assertEquals("1440", pref("autoUpdateInterval").getSummary());
        assertEquals(TimeUnit.MINUTES.toMillis(1440), work.work.get("update").intervalMillis);
        work.cancelAllWork();
        type("autoUpdateInterval", "10");
        // An interval of 10 is also replaced by 1440, in both the summary and the schedule, while
        // 30 below is kept.
        assertEquals("1440", pref("autoUpdateInterval").getSummary());
        assertEquals(TimeUnit.MINUTES.toMillis(1440), work.work.get("update").intervalMillis);
        type("autoUpdateInterval", "30");
        assertEquals("30", pref("autoUpdateInterval").getSummary());
        assertEquals(TimeUnit.MINUTES.toMillis(30), work.work.get("update").intervalMillis);

        click("autoUpdateCheck");
        assertFalse(((CheckBoxPreference) pref("autoUpdateCheck")).isChecked());
        assertFalse(pref("autoUpdateInterval").isEnabled());
        // Unchecking disables the interval field and cancels all scheduled work.
        assertTrue(work.work.isEmpty());

        click("autoUpdateCheck");
        // Checking again schedules exactly one job at the last kept interval of 30 minutes, run by
        // UpdateTask.
        assertEquals(1, work.work.size());
        assertEquals(TimeUnit.MINUTES.toMillis(30), work.work.get("update").intervalMillis);
        assertEquals(SettingsActivity.UpdateTask.class, work.work.get("update").workerClass);
    }

    @Test
    public void perAppClickOpensPerAppScreenAndLeavesItChecked() {
        ((CheckBoxPreference) pref("perAppProxy")).setChecked(true);
        // The box is checked beforehand; the click opens the per-app screen and the box is still
        // checked afterwards.
        click("perAppProxy");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerAppProxyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((CheckBoxPreference) pref("perAppProxy")).isChecked());
        assertFalse(Robolectric.buildActivity(PerAppProxyActivity.class, next).setup().get().isFinishing());
    }
}
