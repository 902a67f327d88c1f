/*
 * Property delegate exposing a List<T> by creating a fresh JsonListDecoder3 on every read, so
 * nothing decoded is cached between accesses.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonListClosure3<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val decoder = JsonListDecoder3<T, V>(
            service = service,
            key = key,
            defaultValue = emptyList<T>()
        )

        // A blank remote value already yields the empty-list default; the elvis additionally turns
        // any null result into emptyList(), keeping the return non-null.
        return decoder.getValue(thisRef, property) as List<T>? ?: emptyList()
    }
}
