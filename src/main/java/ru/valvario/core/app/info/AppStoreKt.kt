/*
 * Maps raw store strings to AppStore values and each store to its listing URL.
 */
@file:JvmName("AppStoreKt")

package ru.valvario.core.app.info

fun AppStore(appStoreString: String): AppStore = when(appStoreString){
    "google_play" -> AppStore.GooglePlay
    "ru_store" -> AppStore.RuStore
    "app_gallery" -> AppStore.AppGallery
    else -> {
        AppStore.Unknown
    }
}

val AppStore.appUrl: String
    get() = when(this){
        AppStore.GooglePlay -> "https://play.google.com/store/apps/details?id=ru.valvario.news.starter"
        AppStore.RuStore -> "https://www.rustore.ru/catalog/app/ru.valvario.news.starter"
        AppStore.AppGallery -> "https://appgallery.huawei.com/app/C101155699"
        // Unknown reuses the first store's URL, so the recursion ends after one step.
        AppStore.Unknown -> AppStore.GooglePlay.appUrl
    }
