/*
 * Property delegate exposing a List<T> through a JsonListDecoder5 created per read, so the service
 * is consulted on every property access.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonListClosure5<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val decoder = JsonListDecoder5<T, V>(
            service = service,
            key = key,
            defaultValue = emptyList<T>()
        )

        // The decoder returns Any?, so it is cast to List<T>?; a null falls back to emptyList(),
        // and parse exceptions from the decoder pass through.
        return decoder.getValue(thisRef, property) as List<T>? ?: emptyList()
    }
}
