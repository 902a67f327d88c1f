/*
 * Lazy provider for BrowserAuthV2Interactor packaged as a Function0. Nothing is resolved until
 * invoke is called.
 */
package ru.valvario.subscriptions.ui.promocode

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor

// Resolves BrowserAuthV2Interactor from the Koin scope of the given component.
class PromoCodeFragmentSpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<BrowserAuthV2Interactor> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BrowserAuthV2Interactor {
        // Each invocation resolves anew from the scope of callbacks. A null qualifier selects the
        // unqualified definition, and a null function means no parameters are supplied.
        return callbacks.getKoinScope().get(BrowserAuthV2Interactor::class, qualifier, function)
    }
}
