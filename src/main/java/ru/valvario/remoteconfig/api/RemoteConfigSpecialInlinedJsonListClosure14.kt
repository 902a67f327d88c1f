package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.valvario.remoteconfig.api.model.UrlOverrideRule

/**
 * Non-null list of URL override rules. Each access creates a new inner delegate with an empty
 * default.
 */
class RemoteConfigSpecialInlinedJsonListClosure14<T : UrlOverrideRule?, V : RemoteConfigService>(
    private val thisJsonList: V,
    private val key: Key
) : ReadOnlyProperty<Any, List<T>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        // Null from the inner delegate becomes an empty list for callers.
        return RemoteConfigJsonUrlOverrideRuleListDelegate<T, V>(thisJsonList, key, emptyList())
            .getValue(thisRef, property).orEmpty()
    }
}
