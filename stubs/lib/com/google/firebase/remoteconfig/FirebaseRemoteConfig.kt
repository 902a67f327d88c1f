// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the package
// registry here does not serve. Only the members ru.valvario.remoteconfig calls are present. It
// works locally: the defaults are the values, fetchAndActivate() succeeds and activates what the
// console has published (serverValues: nothing, unless a test's own call puts values there), and
// the getters read the values the way the real library converts them.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val values = mutableMapOf<String, Any>()
    private val activated = mutableMapOf<String, Any>()
    private var settings: FirebaseRemoteConfigSettings? = null
    private var lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET

    val info: FirebaseRemoteConfigInfo
        get() = FirebaseRemoteConfigInfo(lastFetchStatus, settings)

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Defaults from an XML resource: the stand-in reads no resources, so the defaults stay as they are. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        synchronized(values) {
            values.clear()
            defaults.forEach { (key, value) -> if (value != null) values[key] = value }
        }
        return Tasks.forResult(null)
    }

    /**
     * There is no server behind this stand-in: the fetch succeeds and activates serverValues;
     * true when that changed the active values.
     */
    fun fetchAndActivate(): Task<Boolean> {
        // Every call counts as a fresh successful fetch, and the stored settings'
        // minimumFetchIntervalInSeconds is never read, while the library keeps using its cached
        // config until that interval has passed.
        lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
        val fetched = HashMap(serverValues)
        val changed = synchronized(values) {
            (activated != fetched).also {
                activated.clear()
                activated.putAll(fetched)
            }
        }
        return Tasks.forResult(changed)
    }

    private fun valueOf(key: String): Any? = synchronized(values) { activated[key] ?: values[key] }

    fun getString(key: String): String {
        val value = valueOf(key) ?: return DEFAULT_VALUE_FOR_STRING
        return if (value is ByteArray) String(value) else value.toString()
    }

    fun getBoolean(key: String): Boolean {
        val value = valueOf(key) ?: return DEFAULT_VALUE_FOR_BOOLEAN
        if (value is Boolean) return value
        val text = getString(key).lowercase()
        return when (text) {
            in TRUE_STRINGS -> true
            else -> DEFAULT_VALUE_FOR_BOOLEAN
        }
    }

    fun getLong(key: String): Long {
        val value = valueOf(key) ?: return DEFAULT_VALUE_FOR_LONG
        if (value is Number) return value.toLong()
        return getString(key).trim().toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG
    }

    fun getDouble(key: String): Double {
        val value = valueOf(key) ?: return DEFAULT_VALUE_FOR_DOUBLE
        if (value is Number) return value.toDouble()
        return getString(key).trim().toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE
    }

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1
        const val LAST_FETCH_STATUS_THROTTLED = 2

        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val TRUE_STRINGS = setOf("1", "true", "t", "yes", "y", "on")

        /** The values the Remote Config console publishes: none, unless a test's own call sets some. */
        val serverValues: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

/**
 * The state of the last fetch, as FirebaseRemoteConfig.info gives it.
 */
class FirebaseRemoteConfigInfo internal constructor(
    val lastFetchStatus: Int,
    val configSettings: FirebaseRemoteConfigSettings?,
)
