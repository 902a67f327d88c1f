package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Non-null string list view. Each read builds a new delegate with an empty default and re-reads
 * the key.
 */
class RemoteConfigSpecialInlinedJsonListClosure10<String : kotlin.String?, V : RemoteConfigService>(
    private val thisJsonList: V,
    private val key: Key
) : ReadOnlyProperty<Any, List<String>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<String> {
        // Null from the inner delegate becomes an empty list.
        return RemoteConfigJsonStringListDelegate2<String, V>(thisJsonList, key, emptyList())
            .getValue(thisRef, property).orEmpty()
    }
}
