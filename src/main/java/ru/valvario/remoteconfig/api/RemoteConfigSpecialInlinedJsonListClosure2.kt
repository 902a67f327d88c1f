/*
 * Property delegate that exposes a List<T>, building a new
 * RemoteConfigSpecialInlinedJsonListClosure2x1 with an empty list as its third argument on each
 * read.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class RemoteConfigSpecialInlinedJsonListClosure2<T, V>(
    private val service: RemoteConfigService,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val decoder = RemoteConfigSpecialInlinedJsonListClosure2x1<Int?, RemoteConfigService>(service, key, emptyList())

        // The result is cast unchecked to List<T>?, and a null result becomes emptyList(), so
        // readers of the property never see null.
        return decoder.getValue(thisRef, property) as List<T>? ?: emptyList()
    }
}
