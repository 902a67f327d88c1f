/*
 * Resolves a PurchasesComponent from the Koin scope of the given component on each invoke, passing
 * the optional qualifier and parameters through. Whether repeated calls return the same instance
 * depends on how PurchasesComponent is declared in Koin.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.news.starter.purchase.PurchasesComponent

class NewsFragmentViewSpecialInlinedInjectDefaultClosure2(private val component: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?) : () -> PurchasesComponent {

    override operator fun invoke(): PurchasesComponent = component.getKoinScope()
            .get(PurchasesComponent::class, qualifier, parameters)
}
