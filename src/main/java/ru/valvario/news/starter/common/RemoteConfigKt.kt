/*
 * Deprecated alias that keeps the old name RemoteConfig here pointing at the remote config
 * module's type.
 */
@file:JvmName("RemoteConfigKt")

package ru.valvario.news.starter.common

@Deprecated(
    message = "Use Remote config from separate module",
    replaceWith = ReplaceWith("RemoteConfig", "ru.valvario.remoteconfig.api.RemoteConfig")
)
typealias RemoteConfig = ru.valvario.remoteconfig.api.RemoteConfig
