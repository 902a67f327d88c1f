/*
 * Resolves an RbcAnalytics from the Koin scope of the given component on each invoke, passing the
 * optional qualifier and parameters through. Whether repeated calls return the same instance
 * depends on how RbcAnalytics is declared in Koin.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class NewsFragmentViewSpecialInlinedInjectDefaultClosure3(private val component: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?) : () -> RbcAnalytics {

    override operator fun invoke(): RbcAnalytics = component.getKoinScope()
            .get(RbcAnalytics::class, qualifier, parameters)
}
