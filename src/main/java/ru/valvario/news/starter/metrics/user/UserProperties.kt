/*
 * Keeps user properties in an in-memory map that is loaded once from a private SharedPreferences
 * file at construction and written through on each change. Reads come only from the map. Values
 * that putValue cannot store stay visible until the object is recreated, and appId is simply the
 * property stored under app_id.
 */
package ru.valvario.news.starter.metrics.user

import android.content.Context
import android.content.SharedPreferences

import java.io.Serializable

/**
 * Класс работы с метрикой пользователя
 * */
class UserProperties(
    context: Context
): IUserProperties {

    private val spMetrics = context.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)

    /**
     * The map is a mutable copy of getAll, so later writes never touch the map that
     * SharedPreferences returned.
     */
    override val userPropertiesMap: MutableMap<String, Serializable> = spMetrics
        .all
        .map { (key, value) -> key to value as Serializable }
        .toMap(LinkedHashMap())

    override fun setUserProperty(name: String, value: Serializable) {
        // The map is updated before persisting, so getUserProperty returns the new value even when
        // putValue drops it, for example a Long or Double.
        userPropertiesMap[name] = value
        spMetrics.putValue(name, value)
    }

    override fun getUserProperty(name: String): Serializable? = userPropertiesMap[name]

    /**
     * Returns an empty string when no id has been stored; assigning goes through setUserProperty.
     */
    override var appId: Serializable
        get() = getUserProperty(APP_ID) ?: ""
        set(value) { setUserProperty(APP_ID, value) }

    /**
     * Запись значения в SharedPreferences в зависимости от его типа,
     * значения прочих типов не сохраняются
     * */
    private fun SharedPreferences.putValue(key: String, value: Serializable) {
        // Each write opens its own editor and saves asynchronously with apply.
        when (value) {
            is String -> edit().putString(key, value).apply()
            is Boolean -> edit().putBoolean(key, value).apply()
            is Int -> edit().putInt(key, value).apply()
            is Float -> edit().putFloat(key, value).apply()
        }
    }

    companion object {
        private const val SHARED_PREFERENCE_KEY = "rbc_metrics"
        private const val APP_ID = "app_id"
    }
}
