package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.valvario.remoteconfig.api.model.RbcApiProjectTypeRule

/**
 * Non-null list of project type rules. Each access builds a fresh inner delegate whose default is
 * an empty list.
 */
class RemoteConfigSpecialInlinedJsonListClosure12<T : RbcApiProjectTypeRule?, V : RemoteConfigService>(
    private val thisJsonList: V,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        // A null inner result is replaced by an empty list.
        return RemoteConfigJsonProjectTypeRuleListDelegate<T, V>(thisJsonList, key, emptyList())
            .getValue(thisRef, property).orEmpty()
    }
}
