@file:JvmName("KeyValueStorageKt")

package ru.valvario.core.keyvaluestorage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.typeOf

/**
 * Fills in kType with typeOf of the reified type, so generic types such as List<Foo> keep their
 * type arguments.
 */
inline fun <TOwner, reified TPropertyType : Any> KeyValueStorage.json(
    name: String? = null,
    defaultValue: TPropertyType
): ReadWriteProperty<TOwner, TPropertyType> {
    return json(
        name = name,
        defaultValue = defaultValue,
        kType = typeOf<TPropertyType>(),
        json = jsonInstance
    )
}

/**
 * Reads back null both when the key is missing and when null was stored.
 */
inline fun <TOwner, reified TPropertyType : Any> KeyValueStorage.nullableJson(
    name: String? = null
): ReadWriteProperty<TOwner, TPropertyType?> {
    return nullableJson(
        name = name,
        kType = typeOf<TPropertyType>(),
        json = jsonInstance
    )
}
