/*
 * Holds what is needed to fetch a SubscriptionInteractor from Koin later, and performs that fetch
 * through the ComponentCallbacks' scope each time it is invoked.
 */
package ru.valvario.article.ui.nativeview

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor

class NewsFragmentViewSpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> SubscriptionInteractor) {

    /**
     * A null qualifier and null parameters mean the unqualified definition with no injected
     * parameters; if Koin has no matching definition, get throws.
     */
    override fun invoke(): SubscriptionInteractor =
        componentCallbacks.getKoinScope().get(
            clazz = SubscriptionInteractor::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
