/*
 * Koin module that supplies the key-value storage provider.
 */
package ru.valvario.core.keyvaluestorage.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import ru.valvario.core.keyvaluestorage.AndroidKeyValueStorageProvider
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

val keyValueStorageModule = module {
    // single builds one provider per Koin container, on first request.
    single<KeyValueStorageProvider> {
        AndroidKeyValueStorageProvider(androidContext())
    }
}
