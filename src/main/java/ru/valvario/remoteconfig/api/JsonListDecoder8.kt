/*
 * Property delegate that reads key.key from the service on each access and decodes the text as a
 * JSON array of AdUnit objects.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import ru.valvario.remoteconfig.api.model.AdUnit

class JsonListDecoder8<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, Any?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val value = service.getString(key.key)

        // Blank text returns defaultValue; otherwise each array element is decoded with AdUnit's
        // generated serializer, and a mismatch or malformed JSON throws to the caller.
        return if (value.isBlank()) defaultValue else remoteConfigJson.decodeFromString(
            ListSerializer(AdUnit.serializer()),
            value
        )
    }
}
