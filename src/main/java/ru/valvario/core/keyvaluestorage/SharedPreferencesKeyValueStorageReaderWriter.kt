/*
 * Maps each typed get and set onto SharedPreferences, falling back to the given default when a key
 * is missing. Every write goes through one asynchronous editor commit.
 */
package ru.valvario.core.keyvaluestorage

import android.content.SharedPreferences

internal class SharedPreferencesKeyValueStorageReaderWriter(
    private val preferences: SharedPreferences
) : KeyValueStorageReaderWriter {

    override fun set(key: String, value: Double) {
        // SharedPreferences has no double type, so the value is stored as its raw IEEE 754 bits in
        // a long. fromBits restores the exact value on read. Reading the same key with the Long
        // getter returns the bits, not the number.
        save { it.putLong(key, value.toRawBits()) }
    }

    override fun get(key: String, defaultValue: Double): Double {
        return preferences.getLong(key, defaultValue.toRawBits()).let(Double::fromBits)
    }

    override fun set(key: String, value: Long) {
        save { it.putLong(key, value) }
    }

    override fun get(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    override fun set(key: String, value: Float) {
        save { it.putFloat(key, value) }
    }

    override fun get(key: String, defaultValue: Float): Float {
        return preferences.getFloat(key, defaultValue)
    }

    override fun set(key: String, value: Int) {
        save { it.putInt(key, value) }
    }

    override fun get(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    override fun set(key: String, value: String) {
        save { it.putString(key, value) }
    }

    override fun get(key: String, defaultValue: String): String {
        // orEmpty turns a null result into an empty string so the return stays non-null.
        return preferences.getString(key, defaultValue).orEmpty()
    }

    override fun set(key: String, value: Boolean) {
        save { it.putBoolean(key, value) }
    }

    override fun get(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    private inline fun save(block: (SharedPreferences.Editor) -> Unit) {
        // apply() updates the in-memory map at once and writes to disk asynchronously, so write
        // failures are not reported to the caller.
        preferences.edit().apply(block).apply()
    }
}
