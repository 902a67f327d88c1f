/*
 * Deferred lookup of TesterConfig: each invoke resolves it from the owner's Koin scope using the
 * stored qualifier and parameters, so nothing is resolved at construction.
 */
package ru.valvario.news.starter.view.article.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.testers.api.TesterConfig

class NewsHostFragmentSpecialInlinedInjectDefaultClosure5(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> TesterConfig {
    override fun invoke(): TesterConfig = owner.getKoinScope().get(qualifier, parameters)
}
