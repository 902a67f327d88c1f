package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import ru.valvario.remoteconfig.api.model.RbcApiProjectTypeRule

/**
 * Decodes a JSON array of RbcApiProjectTypeRule objects each time the property is read. Nothing is
 * cached between accesses.
 */
class RemoteConfigJsonProjectTypeRuleListDelegate<T : RbcApiProjectTypeRule?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: List<T>
) : ReadOnlyProperty<Any, List<T>?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<T>? {
        val jsonString: String = thisJson.getString(key.key)
        // A whitespace-only or empty value yields the default. Otherwise the value is decoded as
        // an array, and malformed JSON throws.
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(ListSerializer(RbcApiProjectTypeRule.serializer()), jsonString) as List<T>?
        }
    }
}
