/*
 * Resolves an AuthActionNavigator lazily from Koin, passing the stored qualifier and parameters.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.api.navigation.auth.AuthActionNavigator

class RegistrationConfirmationFragmentSpecialInlinedInjectDefaultClosure3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AuthActionNavigator> {
    override fun invoke(): AuthActionNavigator {
        // The scope comes from the component when invoke runs, not when this object is created.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(AuthActionNavigator::class, qualifier, parameters)
    }
}
