/*
 * Deferred lookup packaged as a Function0, so the dependency is fetched only when invoke runs, not
 * when the closure is built.
 */
package ru.valvario.subscriptions.ui.promocode

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.webview.api.WebViewInteractor

// Resolves WebViewInteractor from the Koin scope of the given component.
class PromoCodeFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<WebViewInteractor> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): WebViewInteractor {
        // Looks the scope up on each call rather than storing it, and passes the optional
        // qualifier and parameter factory through to Koin unchanged.
        return callbacks.getKoinScope().get(WebViewInteractor::class, qualifier, function)
    }
}
