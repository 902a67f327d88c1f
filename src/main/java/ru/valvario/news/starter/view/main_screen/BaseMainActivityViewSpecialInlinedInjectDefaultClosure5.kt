/*
 * Fetches RemoteConfig when called, asking the Koin scope of the held ComponentCallbacks with the
 * optional qualifier and parameter factory.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure5(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RemoteConfig> {
    /**
     * Each invocation queries Koin again; nothing is stored between calls.
     */
    override operator fun invoke(): RemoteConfig {
        return thisInject.getKoinScope().get(RemoteConfig::class, qualifier, parameters)
    }
}
