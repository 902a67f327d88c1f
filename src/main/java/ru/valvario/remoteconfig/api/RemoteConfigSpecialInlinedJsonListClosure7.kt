/*
 * Property delegate exposing a List<T> by creating a JsonListDecoder7 per access, so each read
 * fetches and decodes the remote value anew.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonListClosure7<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val decoder = JsonListDecoder7<T, V>(
            service = service,
            key = key,
            defaultValue = emptyList<T>()
        )

        // An empty default covers blank input, and the elvis covers a null result, so a missing
        // value reads as an empty list.
        return decoder.getValue(thisRef, property) as List<T>? ?: emptyList()
    }
}
