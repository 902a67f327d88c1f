package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a string list and never returns null. A fresh list delegate with an empty default is built
 * on each access.
 */
class RemoteConfigSpecialInlinedJsonListClosure<String : kotlin.String?, V : RemoteConfigService>(
    private val thisJsonList: V,
    private val key: Key
) : ReadOnlyProperty<Any, List<String>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<String> {
        // orEmpty turns a null result into an empty list, so callers always get a list.
        return RemoteConfigJsonStringListDelegate<String, V>(thisJsonList, key, emptyList())
            .getValue(thisRef, property).orEmpty()
    }
}
