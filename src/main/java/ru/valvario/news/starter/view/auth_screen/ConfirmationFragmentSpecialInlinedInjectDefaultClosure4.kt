/*
 * Resolves an RbcAnalytics instance from the Koin scope of the given ComponentCallbacks on each
 * invoke, passing along the optional qualifier and parameter definition, so it can serve as a
 * deferred provider.
 */
package ru.valvario.news.starter.view.auth_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class ConfirmationFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<RbcAnalytics> {
    override fun invoke(): RbcAnalytics {
        return callbacks.getKoinScope().get(RbcAnalytics::class, qualifier, parameters)
    }
}
