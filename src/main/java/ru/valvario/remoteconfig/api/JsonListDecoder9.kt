/*
 * Property delegate that re-reads key.key on every access and decodes the stored text as a JSON
 * list of AdUnit values.
 */
package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import ru.valvario.remoteconfig.api.model.AdUnit

class JsonListDecoder9<T, V>(
    private val service: RemoteConfigService,
    private val key: Key,
    private val defaultValue: Any?
) : ReadOnlyProperty<Any, Any?> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val value = service.getString(key.key)

        // Blank input short-circuits to defaultValue; [] gives an empty list, and any element
        // AdUnit.serializer() rejects makes the whole decode throw.
        return if (value.isBlank()) defaultValue else remoteConfigJson.decodeFromString(
            ListSerializer(AdUnit.serializer()),
            value
        )
    }
}
