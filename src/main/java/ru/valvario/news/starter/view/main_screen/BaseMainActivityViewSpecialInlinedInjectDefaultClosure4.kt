/*
 * Wraps a Koin lookup of SubscriptionInteractor in a Function0: the scope comes from the stored
 * ComponentCallbacks, and the nullable qualifier and parameters pass through unchanged.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure4(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SubscriptionInteractor> {
    /**
     * Runs the lookup fresh on each call, so it can be invoked late, after the scope is ready.
     */
    override operator fun invoke(): SubscriptionInteractor {
        return thisInject.getKoinScope().get(SubscriptionInteractor::class, qualifier, parameters)
    }
}
