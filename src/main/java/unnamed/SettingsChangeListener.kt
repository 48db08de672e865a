/*
 * One listener type serves many preferences, and the mode fixed at construction picks which branch
 * of onPreferenceChange runs. Each branch casts the new value to the type its preference supplies,
 * either Boolean or String. Most branches copy the value, or a default when it is empty, into the
 * matching summary. Others toggle dependent preferences or call into the settings fragment to
 * apply the value. Every change branch returns true, so the preference always stores the new
 * value, while the click handler opens the per-app proxy screen and ticks the per-app proxy box.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import androidx.preference.Preference
import androidx.work.multiprocess.RemoteWorkManager
import com.belvetec.ang.AngApplication
import com.belvetec.ang.ui.PerAppProxyActivity
import com.belvetec.ang.ui.SettingsActivity

class SettingsChangeListener(private val settingsFragment: SettingsActivity.SettingsFragment, private val mode: Int) :
    Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    override fun onPreferenceClick(it: Preference): Boolean {
        settingsFragment.startActivity(Intent(settingsFragment.activity, PerAppProxyActivity::class.java))
        settingsFragment.perAppProxy?.isChecked = true
        // Returning false reports the click as not handled to the preference framework.
        return false
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (mode) {
            1 -> {
                // The bare cast throws ClassCastException when the value is not a Boolean,
                // including null; the String casts in other branches behave the same way.
                newValue as Boolean

                settingsFragment.localOption?.isEnabled = newValue
                settingsFragment.localPort()?.isEnabled = newValue
                // The DNS server preference works the other way: it is enabled only when the
                // option is turned off.
                settingsFragment.dnsServer()?.isEnabled = newValue == false
            }

            2 -> {
                var port = newValue as String
                // An empty value only changes the displayed summary to 10853; the stored value
                // stays empty.
                settingsFragment.localPort()?.summary = if (TextUtils.isEmpty(port)) "10853" else port
                return true
            }

            3 -> {
                settingsFragment.dnsServer()?.summary = newValue as String
                return true
            }

            4 -> {
                val started = newValue as Boolean
                settingsFragment.setAutoStart(started)
            }

            5 -> {
                val size = newValue as String
                // Anything that isn't an integer displays as 8, so "abc" shows "8" while "16"
                // shows "16".
                val sizes = size.toIntOrNull() ?: 8
                settingsFragment.sizePreference?.summary = sizes.toString()
                return true
            }

            6 -> {
                settingsFragment.updateIp(newValue as String)
            }

            7 -> {
                val saveEnabled = newValue as Boolean
                settingsFragment.setSaveConfig(saveEnabled)
            }


            8 -> {
                settingsFragment.listSetting?.summary = newValue as String
                return true
            }

            9 -> {
                settingsFragment.customText?.summary = newValue as String
                return true

            }

            10 -> {
                settingsFragment.secondaryText?.summary = newValue as String
                return true

            }

            11 -> {
                newValue as Boolean
                settingsFragment.autoUpdateCheck?.isChecked = newValue
                settingsFragment.autoUpdateInterval()?.isEnabled = newValue
                // If the interval preference or its text is null, nothing is scheduled or
                // cancelled; text that isn't a number schedules with 0.
                settingsFragment.autoUpdateInterval()?.text?.let { text ->
                    var interval = text.toLongOrNull() ?: 0L
                    if (newValue == true) {
                        SettingsActivity.SettingsFragment.scheduleUpdate(interval)

                    } else {
                        // Turning the option off cancels the scheduled work
                        RemoteWorkManager.getInstance(AngApplication.application).cancelAllWork()
                    }
                }
                return true
            }

            12 -> {
                // Empty values and intervals below 15 fall back to 1440
                var interval = newValue as String
                // Non-numeric text parses to 0 and also falls back, so "10", "abc" and "" all
                // become "1440" while "30" stays "30". Only the summary and schedule use the
                // clamped value; returning true still stores the raw value.
                interval = if (TextUtils.isEmpty(interval) || (interval.toLongOrNull() ?: 0L) < 15) "1440" else interval
                settingsFragment.autoUpdateInterval()?.summary = interval
                SettingsActivity.SettingsFragment.scheduleUpdate(interval.toLongOrNull() ?: 0L)
                return true
            }

            13 -> {

                var socksPort = newValue as String
                // As with the local port, an empty value only changes the displayed summary to a
                // default.
                settingsFragment.socksPort?.summary = if (TextUtils.isEmpty(socksPort)) "10808" else socksPort;
                return true
            }

            14 -> {

                var remoteDns = newValue as String
                // equals("") matches only the empty string, so a value made of spaces is shown as
                // it is.
                settingsFragment.remoteDns?.summary = if (remoteDns.equals("")) "1.1.1.1" else remoteDns
                return true
            }

            15 -> {

                var domesticDns = newValue as String
                settingsFragment.domesticDns?.summary = if (domesticDns.equals("")) "223.5.5.5" else domesticDns
                return true
            }

            16 -> {

                var cacheName = newValue as String
                // There is no default here, so an empty name leaves the summary blank.
                settingsFragment.cacheName?.summary = cacheName
                return true
            }

            17 -> {
                var idName = newValue as String
                settingsFragment.idName?.summary = if (idName.equals("")) "U Can't See Me" else idName;


                return true
            }

            else -> {
                // toString never fails here, so a null value reaches applySetting as the text
                // "null".
                var value = newValue.toString()
                settingsFragment.applySetting(value)
            }
        }
        return true
    }
}
