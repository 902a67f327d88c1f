/*
 * Resolves RemoteConfig from the Koin scope of the given component when invoked, forwarding the
 * optional qualifier and parameters factory.
 */
package ru.valvario.article.ui.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

class NewsHostFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<RemoteConfig> {

    /**
     * The lookup fails with a Koin exception if no matching definition exists in that scope.
     */
    override fun invoke(): RemoteConfig = callbacks.getKoinScope()
        .get(clazz = RemoteConfig::class, qualifier = qualifier, parameters = function)
}
