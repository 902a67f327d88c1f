/*
 * Property delegate that reads key.key on each access and decodes the stored text as a JSON object
 * of string keys to string values.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class JsonMapDecoder1<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, Any?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val value = service.getString(key.key)

        // Blank text returns defaultValue; {"k":"v"} decodes to a one-entry map, and non-string
        // values or malformed JSON throw out of this call.
        return if (value.isBlank()) defaultValue else remoteConfigJson.decodeFromString(
            MapSerializer(String.serializer(), String.serializer()),
            value
        )
    }
}
