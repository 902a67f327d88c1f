package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The type parameter String shadows kotlin.String here. That is why the raw config value and its
 * serializer use the qualified name.
 */
class RemoteConfigJsonStringListDelegate2<String : kotlin.String?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: List<String>
) : ReadOnlyProperty<Any, List<String>?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<String>? {
        val jsonString: kotlin.String = thisJson.getString(key.key)
        // Blank means unset and yields the default. Otherwise the value is decoded as a JSON
        // string array, and malformed input throws.
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(ListSerializer(kotlin.String.serializer()), jsonString) as List<String>?
        }
    }
}
