/*
 * Resolves the AuthInteractor from the component's Koin scope each time it is invoked, passing
 * along the qualifier and the optional parameters factory.
 */
package ru.valvario.article.ui.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.api.domain.interactor.AuthInteractor

class NewsHostFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<AuthInteractor> {

    /**
     * Whether repeated calls share one instance depends on the Koin definition.
     */
    override fun invoke(): AuthInteractor = callbacks.getKoinScope()
        .get(clazz = AuthInteractor::class, qualifier = qualifier, parameters = function)
}
