/*
 * Resolves RbcAnalytics through Koin on each invoke. It takes the scope from the stored component
 * callbacks and passes along the qualifier and optional parameter factory given at creation.
 */
package ru.valvario.news.starter.view.news_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class NewsHostFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RbcAnalytics> {
    /**
     * Any Koin error raised by the lookup propagates to whoever calls invoke.
     */
    override fun invoke(): RbcAnalytics {
        return callbacks.getKoinScope().get<RbcAnalytics>(
            RbcAnalytics::class,
            qualifier,
            parameters
        )
    }
}
