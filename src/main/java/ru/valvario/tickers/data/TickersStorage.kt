/*
 * Keeps two Boolean flags in a key-value storage created under "favorite_tickers". Each flag is a
 * read-write property delegated to storage.store with its own key and a default of false.
 */
package ru.valvario.tickers.data

import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

class TickersStorage(
    keyValueStorageProvider: KeyValueStorageProvider,
) {
    private val storage: KeyValueStorage =
        keyValueStorageProvider.create("favorite_tickers")

    var isFavoriteChanged: Boolean by storage.store(
        FEATURE_FLAG_IS_FAVORITE_CHANGED,
        false
    )

    /**
     * Despite the plural name, this holds one Boolean, not a list of tickers.
     */
    var favoriteTickers: Boolean by storage.store(
        FEATURE_FLAG_FAVORITE_TICKERS,
        false
    )

    companion object {
        private const val FEATURE_FLAG_FAVORITE_TICKERS = "favorite_tickers"
        private const val FEATURE_FLAG_IS_FAVORITE_CHANGED = "is_favorite_changed"
    }
}
