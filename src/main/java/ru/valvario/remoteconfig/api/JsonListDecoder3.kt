/*
 * Property delegate that, on every read, fetches the string stored under key.key and decodes it as
 * a JSON array of strings.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class JsonListDecoder3<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, Any?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val value = service.getString(key.key)

        // A blank value such as "" or "   " returns defaultValue as is; ["a","b"] decodes to a
        // two-element list, and malformed JSON throws out of this call.
        return if (value.isBlank()) defaultValue else remoteConfigJson.decodeFromString(
            ListSerializer(String.serializer()),
            value
        )
    }
}
