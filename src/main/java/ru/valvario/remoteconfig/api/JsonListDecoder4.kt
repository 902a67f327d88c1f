/*
 * Property delegate that re-reads the remote string for key.key on each access and parses it as a
 * JSON array of strings.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class JsonListDecoder4<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, Any?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val value = service.getString(key.key)

        // Whitespace-only or empty input falls back to defaultValue; otherwise ["x"] yields a
        // one-element list, and invalid JSON propagates a serialization exception to the caller.
        return if (value.isBlank()) defaultValue else remoteConfigJson.decodeFromString(
            ListSerializer(String.serializer()),
            value
        )
    }
}
