/*
 * Reified shortcuts over the KeyValueStorage members. Each captures the full KType of
 * TPropertyType with typeOf, generic arguments included, and passes jsonInstance, so callers
 * supply neither a KType nor a Json.
 */
@file:JvmName("KeyValueStorageKt")

package ru.valvario.core.keyvaluestorage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.typeOf

inline fun <TOwner, reified TPropertyType : Any> KeyValueStorage.json(
    key: String? = null,
    defaultValue: TPropertyType
): ReadWriteProperty<TOwner, TPropertyType> {
    return json(
        key = key,
        defaultValue = defaultValue,
        kType = typeOf<TPropertyType>(),
        json = jsonInstance
    )
}

inline fun <TOwner, reified TPropertyType : Any> KeyValueStorage.nullableJson(
    key: String? = null
): ReadWriteProperty<TOwner, TPropertyType?> {
    return nullableJson(
        key = key,
        kType = typeOf<TPropertyType>(),
        json = jsonInstance
    )
}
