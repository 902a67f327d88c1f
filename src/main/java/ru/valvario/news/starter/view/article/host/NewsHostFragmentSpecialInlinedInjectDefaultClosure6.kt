/*
 * Deferred lookup of RbcAnalytics: each invoke resolves it from the owner's Koin scope using the
 * stored qualifier and parameters, so nothing is resolved at construction.
 */
package ru.valvario.news.starter.view.article.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class NewsHostFragmentSpecialInlinedInjectDefaultClosure6(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RbcAnalytics {
    override fun invoke(): RbcAnalytics = owner.getKoinScope().get(qualifier, parameters)
}
