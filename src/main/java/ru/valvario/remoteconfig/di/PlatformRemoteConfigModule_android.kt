/*
 * Koin module binding RemoteConfigService to a FirebaseRemoteConfigService built with the
 * debug-build flag from the injected AppInfo.
 */
package ru.valvario.remoteconfig.di

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.valvario.core.app.info.AppInfo
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.remoteconfig.firebase.FirebaseRemoteConfigService

val PlatformRemoteConfigModule: Module = module {
    // One shared instance, created lazily on the first request.
    single<RemoteConfigService> {
        val info = get<AppInfo>()
        FirebaseRemoteConfigService(info.isDebugBuild)
    }
}
