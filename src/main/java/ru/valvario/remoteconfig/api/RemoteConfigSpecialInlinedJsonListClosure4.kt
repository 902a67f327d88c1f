/*
 * Property delegate exposing a List<T> by building a new JsonListDecoder4 on each access, so every
 * read queries the service again.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonListClosure4<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val decoder = JsonListDecoder4<T, V>(
            service = service,
            key = key,
            defaultValue = emptyList<T>()
        )

        // Blank values come back as the empty-list default, and a null result is replaced by
        // emptyList(), so the property always returns a list.
        return decoder.getValue(thisRef, property) as List<T>? ?: emptyList()
    }
}
