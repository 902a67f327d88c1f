/*
 * Resolves an AuthInteractorImpl lazily from Koin, using the stored qualifier and parameters.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.domain.interactor.AuthInteractorImpl

internal class RegistrationConfirmationFragmentSpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AuthInteractorImpl> {
    override fun invoke(): AuthInteractorImpl {
        // The scope is looked up on each call rather than at construction, so it is the
        // component's scope at invocation time.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(AuthInteractorImpl::class, qualifier, parameters)
    }
}
