/*
 * Implements KeyValueStorage by handing one shared reader-writer to each delegate it creates, so
 * every property made from one storage reads and writes the same backing store.
 */
package ru.valvario.core.keyvaluestorage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KType

import kotlinx.serialization.json.Json

internal class KeyValueStorageImpl(private val readerWriter: KeyValueStorageReaderWriter) : KeyValueStorage {

    override fun <TOwner, TPropertyType : Any> store(
        key: String?,
        defaultValue: TPropertyType
    ): ReadWriteProperty<TOwner, TPropertyType> {
        // Typed primitive delegate. The key may be null, in which case the delegate falls back to
        // the property name when accessed.
        return KeyValueStoreProperty(readerWriter, key, defaultValue)
    }

    override fun <TOwner, TPropertyType : Any> json(
        key: String?,
        defaultValue: TPropertyType,
        kType: KType,
        json: Json
    ): ReadWriteProperty<TOwner, TPropertyType> {
        return KeyValueJsonProperty(
            readerWriter = readerWriter,
            name = key,
            defaultValue = defaultValue,
            kType = kType,
            json = json
        )
    }

    override fun <TOwner, TPropertyType : Any> nullableJson(
        key: String?,
        kType: KType,
        json: Json
    ): ReadWriteProperty<TOwner, TPropertyType?> {
        // No default is taken here, so an absent key reads as null.
        return KeyValueNullableJsonProperty(
            readerWriter = readerWriter,
            name = key,
            kType = kType,
            json = json
        )
    }
}
