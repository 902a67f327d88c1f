/*
 * Deferred lookup of RemoteConfig: each invoke resolves it from the owner's Koin scope using the
 * stored qualifier and parameters, so nothing is resolved at construction.
 */
package ru.valvario.news.starter.view.article.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

class NewsHostFragmentSpecialInlinedInjectDefaultClosure4(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RemoteConfig {
    override fun invoke(): RemoteConfig = owner.getKoinScope().get(qualifier, parameters)
}
