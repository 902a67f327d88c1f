/*
 * Property delegate exposing a List<T> through a JsonListDecoder8, which parses AdUnit elements,
 * rebuilt on every read without caching.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonListClosure8<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val decoder = JsonListDecoder8<T, V>(
            service = service,
            key = key,
            defaultValue = emptyList<T>()
        )

        // The decoder's Any? result is cast to List<T>?, with null mapped to emptyList();
        // malformed AdUnit JSON still throws from the decoder.
        return decoder.getValue(thisRef, property) as List<T>? ?: emptyList()
    }
}
