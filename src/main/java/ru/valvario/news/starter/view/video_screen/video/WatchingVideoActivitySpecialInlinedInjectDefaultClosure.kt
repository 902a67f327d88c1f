/*
 * Resolves ApiInterface from the Koin scope of the given component each time it is invoked. The
 * optional qualifier and parameter producer are passed on unchanged. Whether callers share one
 * instance depends on how the Koin definition is declared.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.news.starter.network.ApiInterface

class WatchingVideoActivitySpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ApiInterface {

    override fun invoke(): ApiInterface {
        return componentCallbacks.getKoinScope()
            .get(ApiInterface::class, qualifier, parameters)
    }
}
