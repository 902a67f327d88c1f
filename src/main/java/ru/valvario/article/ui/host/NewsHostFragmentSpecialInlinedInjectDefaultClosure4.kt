/*
 * Resolves a SubscriptionInteractor from the component's Koin scope on each invocation, with the
 * qualifier and parameters factory passed straight to the lookup.
 */
package ru.valvario.article.ui.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor

class NewsHostFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<SubscriptionInteractor> {

    /**
     * A null qualifier selects the unqualified definition, and a null factory means no parameters
     * are supplied.
     */
    override fun invoke(): SubscriptionInteractor = callbacks.getKoinScope()
        .get(clazz = SubscriptionInteractor::class, qualifier = qualifier, parameters = function)
}
