/*
 * Lazily provides the PurchasesComponent. Every invoke asks the Koin scope tied to the stored
 * callbacks for that type, forwarding the qualifier and parameters supplied at construction.
 */
package ru.valvario.news.starter.view.news_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.news.starter.purchase.PurchasesComponent

/**
 * Qualifier and parameters may be null; they are handed to Koin untouched, so null means Koin's
 * default resolution.
 */
class NewsHostFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PurchasesComponent> {
    override fun invoke(): PurchasesComponent {
        return callbacks.getKoinScope()
            .get<PurchasesComponent>(PurchasesComponent::class, qualifier, parameters)
    }
}
