package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The type parameter String shadows kotlin.String. Hence the qualified kotlin.String for the raw
 * value and the element serializer.
 */
class RemoteConfigJsonStringListDelegate3<String : kotlin.String?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: List<String>
) : ReadOnlyProperty<Any, List<String>?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<String>? {
        val jsonString: kotlin.String = thisJson.getString(key.key)
        // Blank means unset and yields the default. Otherwise the value must be a JSON string
        // array such as ["x"].
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(ListSerializer(kotlin.String.serializer()), jsonString) as List<String>?
        }
    }
}
