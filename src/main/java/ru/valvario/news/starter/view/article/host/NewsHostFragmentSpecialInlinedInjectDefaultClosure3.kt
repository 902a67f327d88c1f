/*
 * Deferred lookup of SubscriptionInteractor: each invoke asks the owner's Koin scope for it with
 * the stored qualifier and parameters, and nothing is fetched until invoke runs.
 */
package ru.valvario.news.starter.view.article.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor

class NewsHostFragmentSpecialInlinedInjectDefaultClosure3(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SubscriptionInteractor {
    override fun invoke(): SubscriptionInteractor = owner.getKoinScope().get(qualifier, parameters)
}
