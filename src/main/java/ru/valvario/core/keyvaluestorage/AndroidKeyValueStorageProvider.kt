/*
 * Builds a KeyValueStorage for a given name by opening the app-private SharedPreferences file of
 * that name and wrapping it in the SharedPreferences reader-writer.
 */
package ru.valvario.core.keyvaluestorage

import android.content.Context

class AndroidKeyValueStorageProvider(private val applicationContext: Context) : KeyValueStorageProvider {
    override fun create(name: String): KeyValueStorage {
        val sharedPreferences = applicationContext.getSharedPreferences(
            name,
            Context.MODE_PRIVATE
        )

        val readerWriter = SharedPreferencesKeyValueStorageReaderWriter(sharedPreferences)

        return KeyValueStorageImpl(readerWriter)
    }
}
