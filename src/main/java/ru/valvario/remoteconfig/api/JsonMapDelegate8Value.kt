/*
 * Property delegate that fetches the text the service holds under key.key and decodes it as a JSON
 * map of String to String, re-decoding on every read with no caching.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class JsonMapDelegate8Value<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, V?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): V? {
        val stringJson = service.getString(key.key)

        // Empty or whitespace-only text such as "  " returns defaultValue without decoding.
        if (stringJson.isBlank()) return defaultValue as V?

        return remoteConfigJson.decodeFromString(
            MapSerializer(String.serializer(), String.serializer()),
            stringJson
        ) as V
    }
}
