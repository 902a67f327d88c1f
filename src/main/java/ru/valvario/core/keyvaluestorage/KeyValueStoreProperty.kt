/*
 * Delegate that reads a primitive or String from the reader-writer under an explicit key or the
 * property name. It caches the value in memory after the first read or any write.
 */
package ru.valvario.core.keyvaluestorage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
internal class KeyValueStoreProperty<TOwner, TProperty>(
    private val readerWriter: KeyValueStorageReaderWriter,
    private val name: String?,
    private val defaultValue: TProperty
) : ReadWriteProperty<TOwner, TProperty> {

    /**
     * A private sentinel that no stored value can equal, so a cache miss is detectable.
     */
    private var value: Any? = Uninitialized

    override fun getValue(thisRef: TOwner, property: KProperty<*>): TProperty {
        if (value == Uninitialized) {
            // Once the value is cached, later reads skip the store, so changes made to it through
            // other delegates or directly are not seen here.
            value = loadValue(name ?: property.name, defaultValue)
        }
        return value as TProperty
    }

    override fun setValue(thisRef: TOwner, property: KProperty<*>, value: TProperty) {
        // The value is written before it is cached, so an unsupported type throws before the cache
        // changes.
        saveValue(name ?: property.name, value)
        this.value = value
    }

    /**
     * The store overload is chosen by defaultValue's runtime type. For example, a default of 0
     * reads through the Int getter, while a default of 0L reads through the Long getter. Any other
     * type throws on first access.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun <T> loadValue(key: String, defaultValue: T): T =
        when (defaultValue) {
            is Double -> readerWriter.get(key, defaultValue)
            is Long -> readerWriter.get(key, defaultValue)
            is Float -> readerWriter.get(key, defaultValue)
            is Int -> readerWriter.get(key, defaultValue)
            is String -> readerWriter.get(key, defaultValue)
            is Boolean -> readerWriter.get(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported preferences value type")
        } as T

    private fun <T> saveValue(key: String, value: T) {
        when (value) {
            is Double -> readerWriter.set(key, value)
            is Long -> readerWriter.set(key, value)
            is Float -> readerWriter.set(key, value)
            is Int -> readerWriter.set(key, value)
            is String -> readerWriter.set(key, value)
            is Boolean -> readerWriter.set(key, value)
            else -> throw IllegalArgumentException("Unsupported preferences value type")
        }
    }

    private object Uninitialized
}
