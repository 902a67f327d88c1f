package ru.valvario.push.notifications.data

import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

internal class PushNotificationStorage(
    keyValueStorageProvider: KeyValueStorageProvider
) {

    /**
     * Every flag lives under the "SUBSCRIPTION" store; the key strings must stay fixed or saved
     * values are lost.
     */
    private val storage = keyValueStorageProvider.create("SUBSCRIPTION")

    /** True, если подписка на срочные новости включена */
    var isUrgent by storage.store("urgent", false)

    /** True, если подписка на все рубрики в разделе Важное включена */
    var isImportant by storage.store("important", false)

    /**
     * All three flags read false until written.
     */
    var isPromotionShowed by storage.store("is_promotion_showed", false)
}
