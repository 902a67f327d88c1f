/*
 * Gets RbcAnalytics on demand from the Koin scope belonging to the held ComponentCallbacks,
 * passing the nullable qualifier and parameter supplier.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure9(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RbcAnalytics> {
    /**
     * Nothing is cached, so each invocation performs its own Koin lookup.
     */
    override operator fun invoke(): RbcAnalytics {
        return thisInject.getKoinScope().get(RbcAnalytics::class, qualifier, parameters)
    }
}
