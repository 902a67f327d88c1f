package ru.valvario.core.keyvaluestorage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KType

import kotlinx.serialization.json.Json

/**
 * Property delegates backed by one key-value store; when key is null, the Kotlin property name is
 * used as the key.
 */
interface KeyValueStorage {
    fun <TOwner, TPropertyType : Any> store(
        key: String? = null,
        defaultValue: TPropertyType
    ) : ReadWriteProperty<TOwner, TPropertyType>

    /**
     * kType must describe TPropertyType, since the serializer is looked up from it rather than
     * from the generic parameter.
     */
    fun <TOwner, TPropertyType : Any> json(
        key: String? = null,
        defaultValue: TPropertyType,
        kType: KType,
        json: Json = jsonInstance
    ) : ReadWriteProperty<TOwner, TPropertyType>

    fun <TOwner, TPropertyType : Any> nullableJson(
        key: String? = null,
        kType: KType,
        json: Json = jsonInstance
    ) : ReadWriteProperty<TOwner, TPropertyType?>
}
