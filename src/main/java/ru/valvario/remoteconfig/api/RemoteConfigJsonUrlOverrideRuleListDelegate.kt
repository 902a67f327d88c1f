package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import ru.valvario.remoteconfig.api.model.UrlOverrideRule

/**
 * Decodes a JSON array of UrlOverrideRule objects on every property read, without caching.
 */
class RemoteConfigJsonUrlOverrideRuleListDelegate<T : UrlOverrideRule?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: List<T>
) : ReadOnlyProperty<Any, List<T>?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<T>? {
        val jsonString: String = thisJson.getString(key.key)
        // Blank means unset and yields the default. An explicit "[]" decodes to an empty list, and
        // malformed JSON throws.
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(ListSerializer(UrlOverrideRule.serializer()), jsonString) as List<T>?
        }
    }
}
