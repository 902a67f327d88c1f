/*
 * Koin module that binds ApplicationStorage and DeviceInfo as singletons and pulls in the platform
 * bindings.
 */
package ru.valvario.core.app.info.di

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.valvario.core.app.info.DeviceInfo
import ru.valvario.core.app.info.storage.ApplicationStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

public val applicationInfoModule: Module = module {
    includes(PlatformApplicationInfoModule)
    // KeyValueStorageProvider and Context must be bound in another module, or resolution fails
    // when these singletons are first requested.
    single { ApplicationStorage(get<KeyValueStorageProvider>()) }
    single { DeviceInfo(get<Context>()) }
}
