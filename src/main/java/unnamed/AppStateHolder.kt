package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The chosen network's name and guid, and the app's stored values.
 */
object AppStateHolder {
    var currentName: String? = null
    var currentGuid: String? = null
    /**
     * Set by init; storage() before init throws.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("app_state", Context.MODE_PRIVATE)
    }

    fun setNetworkName(name: String) {
        currentName = name
    }

    fun setGuid(guid: String?) {
        currentGuid = guid
    }

    fun storage() = Storage(prefs)

    /** Each value put is written at once. */
    class Storage(private val prefs: SharedPreferences) {
        // commit blocks until written and returns whether the write succeeded.
        fun putString(key: String, value: String) = prefs.edit().putString(key, value).commit()
    }
}
