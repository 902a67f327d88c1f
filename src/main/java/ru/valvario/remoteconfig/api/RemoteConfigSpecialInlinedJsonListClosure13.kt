package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Non-null string list. A new inner delegate with an empty default is made on each read.
 */
class RemoteConfigSpecialInlinedJsonListClosure13<String : kotlin.String?, V : RemoteConfigService>(
    private val thisJsonList: V,
    private val key: Key
) : ReadOnlyProperty<Any, List<String>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<String> {
        // orEmpty maps a null result to an empty list.
        return RemoteConfigJsonStringListDelegate3<String, V>(thisJsonList, key, emptyList())
            .getValue(thisRef, property).orEmpty()
    }
}
