/*
 * Property delegate that fetches the remote string for key.key on each access and decodes it as a
 * JSON string array.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class JsonListDecoder5<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, Any?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val value = service.getString(key.key)

        // Blank strings skip parsing and return defaultValue; a value like [] decodes to an empty
        // list, while text that isn't a JSON array of strings throws.
        return if (value.isBlank()) defaultValue else remoteConfigJson.decodeFromString(
            ListSerializer(String.serializer()),
            value
        )
    }
}
