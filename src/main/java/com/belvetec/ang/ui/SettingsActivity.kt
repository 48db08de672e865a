/*
 * Hosts a preference screen built from R.xml.settings and schedules a periodic background job.
 * Each key in MODE_KEYS gets a SettingsChangeListener whose mode is that key's index. The per-app
 * checkbox gets one with mode 0 as its click listener. The setters write single values directly
 * into the preference manager's shared preferences. scheduleUpdate enqueues UpdateTask through the
 * multiprocess WorkManager as a unique periodic job named "update".
 */
package com.belvetec.ang.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteWorkManager
import com.belvetec.ang.AngApplication
import java.util.concurrent.TimeUnit
import nur.nurtunnelvpn.tunnelnur.R
import unnamed.SettingsChangeListener

/**
 * The settings screen: it shows [SettingsFragment].
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replacing android.R.id.content makes the settings fragment fill the activity's window.
        fragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
    }

    /**
     * The preferences come from R.xml.settings; one SettingsChangeListener per preference, with its mode,
     * handles the changes, and the per-app preference's clicks.
     */
    class SettingsFragment : PreferenceFragmentCompat() {
        /**
         * Each accessor looks the preference up again on every use and yields null when no
         * preference has that key.
         */
        val perAppProxy get() = findPreference("perAppProxy") as CheckBoxPreference?
        val localOption get() = findPreference("localOption") as CheckBoxPreference?
        fun localPort() = findPreference("localPort") as EditTextPreference?
        fun dnsServer() = findPreference("dnsServer") as EditTextPreference?
        val sizePreference get() = findPreference("size") as EditTextPreference?
        val listSetting get() = findPreference("list") as ListPreference?
        val customText get() = findPreference("customText") as EditTextPreference?
        val secondaryText get() = findPreference("secondaryText") as EditTextPreference?
        val autoUpdateCheck get() = findPreference("autoUpdateCheck") as CheckBoxPreference?
        fun autoUpdateInterval() = findPreference("autoUpdateInterval") as EditTextPreference?
        val socksPort get() = findPreference("socksPort") as EditTextPreference?
        val remoteDns get() = findPreference("remoteDns") as EditTextPreference?
        val domesticDns get() = findPreference("domesticDns") as EditTextPreference?
        val cacheName get() = findPreference("cacheName") as EditTextPreference?
        val idName get() = findPreference("idName") as EditTextPreference?

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Must come first, because the lookups below find only preferences that are already
            // inflated.
            addPreferencesFromResource(R.xml.settings)
            perAppProxy?.onPreferenceClickListener = SettingsChangeListener(this, 0)
            // findPreference(key) is used without a null check, so every key in MODE_KEYS must
            // exist in R.xml.settings or this throws. For example, "socksPort" sits at index 13,
            // so its listener gets mode 13.
            MODE_KEYS.forEachIndexed { mode, key ->
                findPreference(key).onPreferenceChangeListener = SettingsChangeListener(this, mode)
            }
        }

        /**
         * apply() writes in the background, and these keys are set without going through the
         * preference widgets.
         */
        fun setAutoStart(started: Boolean) = preferenceManager.sharedPreferences.edit().putBoolean("autoStart", started).apply()

        fun updateIp(ip: String) = preferenceManager.sharedPreferences.edit().putString("ip", ip).apply()

        fun setSaveConfig(saveEnabled: Boolean) = preferenceManager.sharedPreferences.edit().putBoolean("saveConfig", saveEnabled).apply()

        fun applySetting(value: String) = preferenceManager.sharedPreferences.edit().putString("setting", value).apply()

        /**
         * ExistingPeriodicWorkPolicy.UPDATE keeps a job already named "update" and changes its
         * interval. WorkManager raises periodic intervals below 15 minutes to 15.
         */
        companion object {
            /** Each preference's key at the index of its mode; "setting" has no mode of its own. */
            private val MODE_KEYS = arrayOf(
                "setting", "localDns", "localPort", "dnsServer", "autoStart", "size", "ip", "saveConfig", "list",
                "customText", "secondaryText", "autoUpdateCheck", "autoUpdateInterval", "socksPort", "remoteDns",
                "domesticDns", "cacheName", "idName"
            )

            /** Schedules the periodic update every [interval] minutes, in place of the one scheduled before. */
            fun scheduleUpdate(interval: Long) = RemoteWorkManager.getInstance(AngApplication.application).enqueueUniquePeriodicWork(
                "update", ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequest.Builder(UpdateTask::class.java, interval, TimeUnit.MINUTES).build()
            )
        }
    }

    /**
     * The periodic update job. What it updates is not in the program, so it only reports success.
     */
    class UpdateTask(context: Context, params: WorkerParameters) : Worker(context, params) {
        /**
         * Returning success lets WorkManager run the job again at the next period.
         */
        override fun doWork() = Result.success()
    }
}
