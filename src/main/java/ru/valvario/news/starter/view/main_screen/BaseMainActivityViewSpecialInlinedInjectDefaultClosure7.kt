/*
 * Resolves IBaseMainPresenter from the Koin scope of the held ComponentCallbacks when invoked,
 * forwarding the optional qualifier and parameters.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure7(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<IBaseMainPresenter> {
    /**
     * Each call looks the presenter up again; sharing depends on the Koin definition.
     */
    override operator fun invoke(): IBaseMainPresenter {
        return thisInject.getKoinScope().get(IBaseMainPresenter::class, qualifier, parameters)
    }
}
