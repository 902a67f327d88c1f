/*
 * Gives the app a UUID that is created once and kept in the "APP_ID_PREFS" storage. The first read
 * of appId with an empty stored string makes a random UUID and writes it back through the storage
 * delegate.
 */
package ru.valvario.news.starter.utils

import java.util.UUID

import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

class ApplicationStorage(provider: KeyValueStorageProvider) {
    private val storage: KeyValueStorage = provider.create("APP_ID_PREFS")
    private var appIdString: String by storage.store("KEY_APP_ID", "")

    val appId: UUID by lazy {
        if (appIdString.isEmpty()) {
            // app id first initialization
            UUID.randomUUID().also { newId ->
                appIdString = newId.toString()
            }
        } else {
            // UUID.fromString throws IllegalArgumentException if the stored text is not a valid
            // UUID.
            UUID.fromString(appIdString)
        }
    }
}
