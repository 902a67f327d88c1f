/*
 * Declares the Android-specific Koin bindings for the material feature, namely the file downloader
 * and the downloads intent creator.
 */
package ru.valvario.material.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.valvario.core.navigation.intentCreator
import ru.valvario.material.domain.download.AndroidFileDownloader
import ru.valvario.material.domain.download.DownloadsIntentCreator
import ru.valvario.material.domain.download.FileDownloader

val MaterialPlatformModule: Module = module {
    // Every FileDownloader request, including the one from MaterialScreenViewModel's factory, gets
    // one shared AndroidFileDownloader whose constructor arguments Koin resolves.
    singleOf(::AndroidFileDownloader) bind FileDownloader::class

    intentCreator(DownloadsIntentCreator)
}
