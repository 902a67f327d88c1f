/*
 * Builds a Koin module from an Environment that includes the platform app module and binds API
 * URLs, RedirAdminServiceConfig, AuthConfig and a Logger as singletons. With createdAtStart false,
 * each is created only when first requested.
 */
package ru.valvario.app.shared

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.valvario.account.di.AuthConfig
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.logs.CompositeLogger
import ru.valvario.core.logs.Logger
import ru.valvario.core.network.di.apiUrls
import ru.valvario.sharing.api.RedirAdminServiceConfig

internal fun appModule(
    environment: Environment
): Module = module(
    createdAtStart = false
) {
    includes(
        platformAppModule(environment = environment)
    )

    apiUrls(
        authUrl = environment.authUrl,
        defaultUrl = environment.baseUrl,
        raUrl = environment.raUrl,
        rbcidUrl = environment.rbcIdUrl,
    )

    single<RedirAdminServiceConfig> {
        RedirAdminServiceConfig(
            url = environment.raUrl,
            token = environment.raToken,
        )
    }

    // The choice reads AppInfo.isDebugBuild, so AppInfo must be bound in a loaded module; debug
    // builds get a CompositeLogger around a plain Logger, and all other builds get Logger.empty.
    single<Logger> {
        when {
            get<AppInfo>().isDebugBuild -> {
                CompositeLogger(
                    Logger()
                )
            }

            else -> {
                Logger.empty
            }
        }
    }

    single<AuthConfig> {
        AuthConfig(
            authUrl = environment.authUrl,
            applicationId = environment.applicationId,
        )
    }
}
