package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.nullable
import ru.valvario.remoteconfig.api.model.AdUnit

/**
 * Property delegate that reads a JSON ad unit from remote config on every access and never caches
 * the result.
 */
class RemoteConfigSpecialInlinedJsonDefaultClosure<T : AdUnit?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: T
) : ReadOnlyProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val jsonString: String = thisJson.getString(key.key)
        // A blank value, either empty or whitespace only, means unset and yields the default. The
        // JSON text "null" decodes to null.
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(AdUnit.serializer().nullable, jsonString) as T?
        }
    }
}
