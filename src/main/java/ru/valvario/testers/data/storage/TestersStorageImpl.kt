/*
 * Persists three boolean switches in a key-value storage created under the name "testers". Each
 * property delegates its reads and writes to its own key and has its own default. The properties
 * are writable here, although the interface exposes only getters.
 */
package ru.valvario.testers.data.storage

import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.testers.api.TestersStorage

internal class TestersStorageImpl(
    appInfo: AppInfo,
    keyValueStorageProvider: KeyValueStorageProvider,
) : TestersStorage {

    private val storage: KeyValueStorage = keyValueStorageProvider.create("testers")

    override var isSubscriptionDisabled: Boolean by storage.store(
        key = "testers_subscription_disabled",
        defaultValue = false
    )

    override var isOpenNativelyEnabled: Boolean by storage.store(
        key = "testers_open_natively",
        defaultValue = false
    )

    /**
     * The default is true for debug or alpha builds and false otherwise.
     */
    override var isShowErrorEnabled: Boolean by storage.store(
        key = "testers_show_error",
        defaultValue = appInfo.isDebugBuild || appInfo.isAlphaBuild,
    )
}
