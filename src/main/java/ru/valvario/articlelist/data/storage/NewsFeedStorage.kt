/*
 * Keeps news feed settings in one key-value storage named NEWS_FEED_SETTINGS, and each property
 * below is delegated to its own key there, with its default value given beside it.
 */
package ru.valvario.articlelist.data.storage

import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

class NewsFeedStorage(provider: KeyValueStorageProvider) {

    private val storage = provider.create("NEWS_FEED_SETTINGS")

    var isNewsFeedMigrated by storage.store(
        key = "IS_NEWS_FEED_MIGRATED",
        defaultValue = false
    )

    var isMainState by storage.store(
        key = "IS_MAIN_ENABLED",
        defaultValue = true
    )

    var isCentralState by storage.store(
        key = "IS_CENTRAL_ENABLED",
        defaultValue = true
    )

    var isProState by storage.store(
        key = "IS_PRO_ENABLED",
        defaultValue = true
    )

    var isInterestsState by storage.store(
        key = "ARE_INTERESTS_ENABLED",
        defaultValue = true
    )

    /**
     * This key is lower-case, unlike the others in this storage, and it must stay exactly as
     * written to reach the same entry.
     */
    var isRadioEnabled by storage.store(
        key = "is_radio_enabled",
        defaultValue = true
    )

    var newsFeedStateValue by storage.store(
        key = "NEWS_FEED_STATE",
        defaultValue = ""
    )

}
