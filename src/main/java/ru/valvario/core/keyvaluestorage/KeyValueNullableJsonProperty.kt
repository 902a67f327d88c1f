package ru.valvario.core.keyvaluestorage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

internal class KeyValueNullableJsonProperty<TOwner, TProperty>(
    readerWriter: KeyValueStorageReaderWriter,
    name: String? = null,
    kType: KType,
    private val json: Json
) : ReadWriteProperty<TOwner, TProperty?> {

    /**
     * The string "null" doubles as the default for a missing key and as what encodeToString
     * produces for a null value, so both read back as null.
     */
    private val nullValueString = "null"

    private val storeProperty = KeyValueStoreProperty<TOwner, String>(
        readerWriter = readerWriter,
        name = name,
        defaultValue = nullValueString
    )

    /**
     * Built once from kType and made nullable, so a null value encodes as "null"; the cast is
     * unchecked, so a kType that differs from TProperty fails only when a value is decoded or encoded.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = (json.serializersModule.serializer(kType) as KSerializer<Any>).nullable as KSerializer<TProperty?>

    override fun getValue(thisRef: TOwner, property: KProperty<*>): TProperty? {
        val str = storeProperty.getValue(thisRef, property).takeIf { it != nullValueString }

        // Stored text that no longer matches the serializer throws from decodeFromString rather
        // than falling back to null.
        return str?.let { json.decodeFromString(serializer, it) }
    }

    override fun setValue(thisRef: TOwner, property: KProperty<*>, value: TProperty?) {
        storeProperty.setValue(
            thisRef = thisRef,
            property = property,
            value = json.encodeToString(serializer, value)
        )
    }
}
