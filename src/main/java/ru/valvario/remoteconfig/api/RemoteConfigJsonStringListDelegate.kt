package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The type parameter named String shadows kotlin.String inside this class. Any use of the real
 * string type must therefore be fully qualified.
 */
class RemoteConfigJsonStringListDelegate<String : kotlin.String?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: List<String>
) : ReadOnlyProperty<Any, List<String>?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<String>? {
        val jsonString: kotlin.String = thisJson.getString(key.key)
        // Blank means unset and yields the default. The value must otherwise be a JSON array of
        // strings, for example ["a","b"].
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(ListSerializer(kotlin.String.serializer()), jsonString) as List<String>?
        }
    }
}
