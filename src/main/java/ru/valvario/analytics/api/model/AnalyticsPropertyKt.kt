/*
 * Maps a raw key to a property, trying Common, then RbcOnly, then the serv_ prefix, and returns
 * null otherwise.
 */
package ru.valvario.analytics.api.model

fun AnalyticsProperty(key: String): AnalyticsProperty? {
    return AnalyticsProperty.Common.entries.find { it.key == key }
        ?: AnalyticsProperty.RbcOnly.entries.find { it.key == key }
        ?: AnalyticsProperty.Service.invoke(key)
}
