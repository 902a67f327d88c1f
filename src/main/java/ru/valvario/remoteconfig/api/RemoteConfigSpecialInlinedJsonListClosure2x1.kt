package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The type parameter Int shadows kotlin.Int. That is why the element serializer names kotlin.Int
 * in full.
 */
class RemoteConfigSpecialInlinedJsonListClosure2x1<Int : kotlin.Int?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: List<Int>
) : ReadOnlyProperty<Any, List<Int>?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<Int>? {
        val jsonString: kotlin.String = thisJson.getString(key.key)
        // Blank means unset and yields the default. Otherwise the value must be a JSON number
        // array such as [1,2], and non-integers make decoding throw.
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(ListSerializer(kotlin.Int.serializer()), jsonString) as List<Int>?
        }
    }
}
