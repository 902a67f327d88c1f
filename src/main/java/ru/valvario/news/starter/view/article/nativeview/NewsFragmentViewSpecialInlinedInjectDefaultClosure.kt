/*
 * Supplies a RemoteConfig on demand by looking it up in the Koin scope of the given component,
 * passing the optional qualifier and parameter supplier; each invoke performs a new lookup.
 */
package ru.valvario.news.starter.view.article.nativeview

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

class NewsFragmentViewSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<RemoteConfig> {
    override fun invoke(): RemoteConfig {
        return callbacks.getKoinScope().get(RemoteConfig::class, qualifier, function)
    }
}
