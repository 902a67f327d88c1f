/*
 * Property delegate that fetches the string under key.key on every read and decodes it as a JSON
 * list of strings.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class JsonListDecoder7<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, Any?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val value = service.getString(key.key)

        // Empty or whitespace-only text returns defaultValue; [1] fails because elements must be
        // JSON strings, and that exception reaches the caller unhandled.
        return if (value.isBlank()) defaultValue else remoteConfigJson.decodeFromString(
            ListSerializer(String.serializer()),
            value
        )
    }
}
