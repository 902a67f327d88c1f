package ru.valvario.remoteconfig.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.nullable
import ru.valvario.remoteconfig.api.model.FeedbackCategories

/**
 * Property delegate for feedback categories. The key is fetched and decoded on every read.
 */
class RemoteConfigSpecialInlinedJsonDefaultClosure3<T : FeedbackCategories?, V : RemoteConfigService>(
    private val thisJson: V,
    private val key: Key,
    private val defaultValue: T
) : ReadOnlyProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val jsonString: String = thisJson.getString(key.key)
        // A whitespace-only string counts as unset and returns the default. The literal "null"
        // decodes to null through the nullable serializer.
        return if (jsonString.isBlank()) {
            defaultValue
        } else {
            remoteConfigJson.decodeFromString(FeedbackCategories.serializer().nullable, jsonString) as T?
        }
    }
}
