/*
 * Property delegate exposing a List<T> via a JsonListDecoder6 built on each read, with no caching
 * of the decoded list.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonListClosure6<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val decoder = JsonListDecoder6<T, V>(
            service = service,
            key = key,
            defaultValue = emptyList<T>()
        )

        // Blank remote text yields the empty-list default; the cast result is non-null after the
        // elvis, and decode failures are not caught here.
        return decoder.getValue(thisRef, property) as List<T>? ?: emptyList()
    }
}
