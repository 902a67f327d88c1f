/*
 * Resolves RbcAnalytics lazily from the Koin scope of a component when it is invoked.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

/**
 * Resolves [RbcAnalytics] from the Koin scope of the given component.
 */
class ChangePasswordFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RbcAnalytics> {
    override fun invoke(): RbcAnalytics {
        // The scope is looked up on each call, and the qualifier and parameters are passed through
        // unchanged.
        return callbacks.getKoinScope().get<RbcAnalytics>(qualifier, parameters)
    }
}
