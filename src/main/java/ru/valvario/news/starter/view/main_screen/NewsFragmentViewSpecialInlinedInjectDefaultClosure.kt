/*
 * Resolves a RemoteConfig from the Koin scope of the given component on each invoke, passing the
 * optional qualifier and parameters through. Whether repeated calls return the same instance
 * depends on how RemoteConfig is declared in Koin.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

class NewsFragmentViewSpecialInlinedInjectDefaultClosure(private val component: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?) : () -> RemoteConfig {

    override operator fun invoke(): RemoteConfig = component.getKoinScope()
            .get(RemoteConfig::class, qualifier, parameters)
}
