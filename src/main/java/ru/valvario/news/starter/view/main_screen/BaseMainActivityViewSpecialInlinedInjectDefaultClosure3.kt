/*
 * Gives RateAppInteractor when invoked by resolving it through the Koin scope of the held
 * ComponentCallbacks with the captured qualifier and parameters.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.rate.app.api.RateAppInteractor

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure3(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RateAppInteractor> {
    /**
     * No memoization here; instance identity across calls is decided by Koin.
     */
    override operator fun invoke(): RateAppInteractor {
        return thisInject.getKoinScope().get(RateAppInteractor::class, qualifier, parameters)
    }
}
