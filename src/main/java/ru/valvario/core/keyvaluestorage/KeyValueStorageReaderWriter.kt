/*
 * Typed key-value access over the backing store, with one set and get pair per supported type.
 */
package ru.valvario.core.keyvaluestorage

/**
 * Reads and writes one value per key in the backing store; a missing key reads as the default.
 */
internal interface KeyValueStorageReaderWriter {
    /**
     * Overloads are picked by static type, so set(k, 1) goes to the Int setter and set(k, 1L) goes
     * to the Long one.
     */
    fun set(key: String, value: Double)
    fun get(key: String, defaultValue: Double): Double
    fun set(key: String, value: Long)
    fun get(key: String, defaultValue: Long): Long
    fun set(key: String, value: Float)
    fun get(key: String, defaultValue: Float): Float
    fun set(key: String, value: Int)
    fun get(key: String, defaultValue: Int): Int
    fun set(key: String, value: String)
    fun get(key: String, defaultValue: String): String
    fun set(key: String, value: Boolean)
    fun get(key: String, defaultValue: Boolean): Boolean
}
