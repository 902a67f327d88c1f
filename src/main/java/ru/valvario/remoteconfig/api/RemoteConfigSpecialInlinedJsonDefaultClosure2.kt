package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.nullable
import ru.valvario.remoteconfig.api.model.AdUnit

/**
 * Same read as the first ad unit delegate: each access re-reads the key and decodes it again.
 */
class RemoteConfigSpecialInlinedJsonDefaultClosure2<T : AdUnit?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: T
) : ReadOnlyProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val jsonString: String = thisJson.getString(key.key)
        // Blank means unset and yields the default. Malformed JSON makes decodeFromString throw,
        // and the default is not used.
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(AdUnit.serializer().nullable, jsonString) as T?
        }
    }
}
