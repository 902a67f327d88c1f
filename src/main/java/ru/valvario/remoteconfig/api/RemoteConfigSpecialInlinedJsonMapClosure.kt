/*
 * Property delegate exposing a Map<String, T> by creating a JsonMapDecoder1 on each read, so the
 * remote value is fetched and decoded every time.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonMapClosure<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, Map<String, T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Map<String, T> {
        val decoder = JsonMapDecoder1<T, V>(
            service = service,
            key = key,
            defaultValue = emptyMap<String, T>()
        )

        // Blank text returns the empty-map default; the result is cast to Map<String, T>? and null
        // becomes emptyMap(), while malformed JSON throws from the decoder.
        return decoder.getValue(thisRef, property) as Map<String, T>? ?: emptyMap()
    }
}
