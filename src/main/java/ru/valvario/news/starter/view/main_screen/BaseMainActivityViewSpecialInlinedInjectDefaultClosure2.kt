/*
 * A no-argument function that fetches BrowserAuthV2Interactor from the Koin scope of the stored
 * ComponentCallbacks, forwarding the nullable qualifier and parameter supplier.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BrowserAuthV2Interactor> {
    /**
     * The result is not kept, so repeated calls each query the scope again.
     */
    override operator fun invoke(): BrowserAuthV2Interactor {
        return thisInject.getKoinScope().get(BrowserAuthV2Interactor::class, qualifier, parameters)
    }
}
