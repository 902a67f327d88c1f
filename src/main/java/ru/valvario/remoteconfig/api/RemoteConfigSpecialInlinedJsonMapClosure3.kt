/*
 * On each read, builds a fresh JsonMapDelegate3Value with an empty-map default, delegates to it,
 * and turns a null result into an empty map.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RemoteConfigSpecialInlinedJsonMapClosure3<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, Map<String, T>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Map<String, T> = JsonMapDelegate3Value<T, Map<String, T>>(service, key, emptyMap<String, T>()).getValue(
        thisRef,
        property
    ) ?: emptyMap()
}
