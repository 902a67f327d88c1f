/*
 * Defers the lookup of a RemoteConfig until the function is called: invoke resolves it from the
 * Koin scope of the held ComponentCallbacks, using the stored qualifier and parameters.
 */
package ru.valvario.article.ui.nativeview

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

class NewsFragmentViewSpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> RemoteConfig) {

    /**
     * Nothing is cached, so each call does a fresh scope lookup; whether the same instance comes
     * back depends on how RemoteConfig is declared in Koin.
     */
    override fun invoke(): RemoteConfig =
        componentCallbacks.getKoinScope().get(
            clazz = RemoteConfig::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
