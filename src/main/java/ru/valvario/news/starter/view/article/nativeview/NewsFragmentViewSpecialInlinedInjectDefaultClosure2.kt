/*
 * Supplies a SubscriptionInteractor on demand from the Koin scope of the given component, using
 * the optional qualifier and parameter supplier; the lookup happens at each invoke, not at
 * construction, so a missing definition fails only when invoked.
 */
package ru.valvario.news.starter.view.article.nativeview

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor

class NewsFragmentViewSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<SubscriptionInteractor> {
    override fun invoke(): SubscriptionInteractor {
        return callbacks.getKoinScope().get(SubscriptionInteractor::class, qualifier, function)
    }
}
