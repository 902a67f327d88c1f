/*
 * Supplies AuthInteractor on demand: each invocation looks the type up in the Koin scope tied to
 * the given ComponentCallbacks, passing the stored qualifier and parameters.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.api.domain.interactor.AuthInteractor

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AuthInteractor> {
    /**
     * A new lookup runs on every call; whether the same instance returns depends on the Koin
     * definition.
     */
    override operator fun invoke(): AuthInteractor {
        return thisInject.getKoinScope().get(AuthInteractor::class, qualifier, parameters)
    }
}
