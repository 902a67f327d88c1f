/*
 * Deferred lookup of BrowserAuthV2Interactor: each invoke asks the owner's Koin scope for it with
 * the stored qualifier and parameters, and nothing is fetched until invoke runs.
 */
package ru.valvario.news.starter.view.article.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor

class NewsHostFragmentSpecialInlinedInjectDefaultClosure2(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BrowserAuthV2Interactor {
    override fun invoke(): BrowserAuthV2Interactor = owner.getKoinScope().get(qualifier, parameters)
}
