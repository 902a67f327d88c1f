/*
 * Resolves RbcAnalytics lazily from Koin, passing the stored qualifier and parameters on each
 * call.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class RegistrationConfirmationFragmentSpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<RbcAnalytics> {
    override fun invoke(): RbcAnalytics {
        // A fresh scope lookup on each invoke means nothing is resolved until the value is first
        // requested.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(RbcAnalytics::class, qualifier, parameters)
    }
}
