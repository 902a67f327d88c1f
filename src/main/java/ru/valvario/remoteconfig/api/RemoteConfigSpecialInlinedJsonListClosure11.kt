package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.valvario.remoteconfig.api.model.AdfoxUnit

/**
 * Non-null AdfoxUnit list. A new inner delegate with an empty default is created on every access.
 */
class RemoteConfigSpecialInlinedJsonListClosure11<T : AdfoxUnit?, V : RemoteConfigService>(
    private val thisJsonList: V,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        // orEmpty guarantees a list even if the inner read returns null.
        return RemoteConfigJsonAdfoxUnitListDelegate<T, V>(thisJsonList, key, emptyList())
            .getValue(thisRef, property).orEmpty()
    }
}
