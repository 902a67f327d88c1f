/*
 * Property delegate exposing a List<T> through a fresh JsonListDecoder9 per read, so each access
 * re-fetches and re-decodes the AdUnit list.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonListClosure9<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val decoder = JsonListDecoder9<T, V>(
            service = service,
            key = key,
            defaultValue = emptyList<T>()
        )

        // Blank text yields the empty-list default, any null becomes emptyList(), and exceptions
        // from decoding invalid AdUnit JSON propagate to the reader.
        return decoder.getValue(thisRef, property) as List<T>? ?: emptyList()
    }
}
