/*
 * Non-null JSON-backed property delegate that wraps the nullable variant over the same key and
 * type. Encoding, decoding and caching all happen in that variant, and this class only supplies a
 * fallback value.
 */
package ru.valvario.core.keyvaluestorage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType

import kotlinx.serialization.json.Json

internal class KeyValueJsonProperty<TOwner, TProperty: Any>(
    readerWriter: KeyValueStorageReaderWriter,
    name: String? = null,
    private val defaultValue: TProperty,
    kType: KType,
    private val json: Json
) : ReadWriteProperty<TOwner, TProperty> {

    private val nullableJsonProperty = KeyValueNullableJsonProperty<TOwner, TProperty>(
        readerWriter = readerWriter,
        name = name,
        kType = kType,
        json = json
    )

    override fun getValue(thisRef: TOwner, property: KProperty<*>): TProperty {
        // Null means the key is absent or holds the JSON text null, and either case yields
        // defaultValue.
        return nullableJsonProperty.getValue(thisRef, property) ?: defaultValue
    }

    override fun setValue(thisRef: TOwner, property: KProperty<*>, value: TProperty) {
        nullableJsonProperty.setValue(thisRef, property, value)
    }
}
