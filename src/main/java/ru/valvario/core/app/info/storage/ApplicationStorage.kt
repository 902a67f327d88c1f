/*
 * Keeps one random per-install Uuid in the APP_ID_PREFS key-value store.
 */
package ru.valvario.core.app.info.storage

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

class ApplicationStorage(
    provider: KeyValueStorageProvider
) {
    private val storage: KeyValueStorage = provider.create(name = "APP_ID_PREFS")

    private var appIdString: String by storage.store(KEY_APP_ID, "")

    /**
     * When nothing is stored yet (the store's empty default), a random Uuid is created and written
     * back. Later reads parse the stored text, and lazy caches the result for this instance.
     */
    @ExperimentalUuidApi
    val appId: Uuid by lazy {
        when (appIdString) {
            "" -> Uuid.random().apply { appIdString = toString() }
            else -> Uuid.parse(appIdString)
        }
    }

    companion object {
        private const val KEY_APP_ID = "KEY_APP_ID"
    }
}
