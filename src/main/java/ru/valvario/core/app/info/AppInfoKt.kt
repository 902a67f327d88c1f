/*
 * Parses the raw appStore string into AppStore each time store is read.
 */
@file:JvmName("AppInfoKt")

package ru.valvario.core.app.info

val AppInfo.store: AppStore
    get() = AppStore(appStore)
