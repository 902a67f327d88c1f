/*
 * Caches user properties in a map loaded once from private shared preferences; setUserProperty
 * writes to both, so values survive restarts.
 */
package ru.valvario.analytics.user

import android.content.Context
import android.content.SharedPreferences
import ru.valvario.analytics.api.model.UserPropertyType.APP_ID

class UserProperties(context: Context) {

    private val spMetrics: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
    val userPropertiesMap: MutableMap<String, Any> =
        spMetrics.all.mapValues { it.value as Any }.toMutableMap()

    fun getAppId(): String {
        return getUserProperty(APP_ID) as? String ?: ""
    }

    fun setUserProperty(name: String, value: Any) {
        // The map holds the string form but preferences keep the type, so after a reload true
        // comes back as a Boolean, not "true".
        userPropertiesMap[name] = value.toString()
        spMetrics.putValue(name, value)
    }

    fun getUserProperty(name: String) = userPropertiesMap[name]

    private fun SharedPreferences.putValue(key: String, value: Any) {
        // Values of other types, such as Long, are not persisted and vanish on restart.
        when (value) {
            is String -> edit().putString(key, value).apply()
            is Boolean -> edit().putBoolean(key, value).apply()
            is Int -> edit().putInt(key, value).apply()
            is Float -> edit().putFloat(key, value).apply()
        }
    }

    companion object {
        private const val SHARED_PREFERENCE_KEY = "rbc_metrics"
    }
}
