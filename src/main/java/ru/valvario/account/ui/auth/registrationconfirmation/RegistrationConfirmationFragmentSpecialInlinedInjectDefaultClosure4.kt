/*
 * Resolves an AuthConfig lazily from the component's Koin scope, passing the stored qualifier and
 * parameters on each invoke.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.di.AuthConfig

class RegistrationConfirmationFragmentSpecialInlinedInjectDefaultClosure4(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AuthConfig> {
    override fun invoke(): AuthConfig {
        // Lookup happens on each call, with no caching here.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(AuthConfig::class, qualifier, parameters)
    }
}
