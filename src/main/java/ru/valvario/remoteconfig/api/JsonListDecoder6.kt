/*
 * Property delegate that reads key.key from the service on each access and parses the stored text
 * as a JSON array of strings.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class JsonListDecoder6<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, Any?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val value = service.getString(key.key)

        // Blank input returns defaultValue untouched; ["p","q","r"] yields three strings, and a
        // decode failure is not caught here but thrown to the property reader.
        return if (value.isBlank()) defaultValue else remoteConfigJson.decodeFromString(
            ListSerializer(String.serializer()),
            value
        )
    }
}
