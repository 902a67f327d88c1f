package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import ru.valvario.remoteconfig.api.model.AdfoxUnit

/**
 * Decodes a JSON array of AdfoxUnit objects from the key on every read, with no caching between
 * accesses.
 */
class RemoteConfigJsonAdfoxUnitListDelegate<T : AdfoxUnit?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: List<T>
) : ReadOnlyProperty<Any, List<T>?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<T>? {
        val jsonString: String = thisJson.getString(key.key)
        // Blank means unset and yields the default. A value like "[]" decodes to an empty list
        // rather than the default.
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(ListSerializer(AdfoxUnit.serializer()), jsonString) as List<T>?
        }
    }
}
