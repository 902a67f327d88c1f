/*
 * Keeps analytics properties as strings in memory and copies each change to private shared
 * preferences, so values set in one run are loaded back when the next instance is built. Callers
 * read it as a Map, and set is the only way to change entries. A null value removes the key from
 * both the map and the preferences.
 */
package ru.valvario.analytics

import android.content.Context
import android.content.SharedPreferences
import ru.valvario.analytics.api.model.AnalyticsProperty
import java.util.concurrent.ConcurrentHashMap

class AnalyticsProperties(context: Context) : Map<AnalyticsProperty, String> {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("rbc_metrics", Context.MODE_PRIVATE)

    /**
     * Stored entries are dropped when their key maps to no AnalyticsProperty or their value is
     * null; the remaining values are turned into strings.
     */
    private val map = sharedPreferences
        .all
        .filter { it.key != null && ru.valvario.analytics.api.model.AnalyticsProperty(it.key) != null && it.value != null }
        .mapKeys { ru.valvario.analytics.api.model.AnalyticsProperty(it.key) ?: error("Required value was null.") }
        .mapValues { it.value?.toString() ?: error("Required value was null.") }
        .let { ConcurrentHashMap(it) }

    /**
     * Leaves out RbcOnly properties so they are never passed to external analytics. Properties
     * are set from several threads, so reads and writes take the same lock.
     */
    val availableForExternalAnalytics: Map<AnalyticsProperty, Any?>
        @Synchronized get() = map.filter { (key, _) -> key !is AnalyticsProperty.RbcOnly }

    @Synchronized
    operator fun set(name: AnalyticsProperty, value: Any?) {
        if (value == null) {
            map.remove(name)
            // apply() writes to disk in the background, while the map above already holds the
            // change, so reads see it at once.
            sharedPreferences.edit().remove(name.key).apply()
        } else {
            map[name] = value.toString()
            sharedPreferences.edit().putString(name.key, value.toString()).apply()
        }
    }

    /**
     * Map reads go straight to the concurrent map without the lock that set and
     * availableForExternalAnalytics take.
     */
    override val entries: Set<Map.Entry<AnalyticsProperty, String>>
        get() = map.entries

    override val keys: Set<AnalyticsProperty>
        get() = map.keys

    override val size: Int
        get() = map.size

    override val values: Collection<String>
        get() = map.values

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun get(key: AnalyticsProperty): String? {
        return map[key]
    }

    override fun containsValue(value: String): Boolean {
        return map.containsValue(value)
    }

    override fun containsKey(key: AnalyticsProperty): Boolean {
        return map.containsKey(key)
    }
}
