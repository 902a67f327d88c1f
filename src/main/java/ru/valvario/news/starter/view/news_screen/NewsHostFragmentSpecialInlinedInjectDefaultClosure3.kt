/*
 * Returns the RemoteConfig from Koin when invoked. The Koin scope comes from the stored component
 * callbacks, and the saved qualifier and parameter factory select which definition is built.
 */
package ru.valvario.news.starter.view.news_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Nothing is cached here, so each invoke performs a fresh Koin lookup for RemoteConfig.
 */
class NewsHostFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RemoteConfig> {
    override fun invoke(): RemoteConfig {
        return callbacks.getKoinScope().get<RemoteConfig>(
            RemoteConfig::class,
            qualifier,
            parameters
        )
    }
}
