/*
 * Fetches RbcAnalytics from the component's Koin scope whenever it is invoked. The optional
 * qualifier and parameter producer are forwarded unchanged. Whether the same object comes back
 * each time depends on its Koin definition.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class WatchingVideoActivitySpecialInlinedInjectDefaultClosure3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RbcAnalytics {

    override fun invoke(): RbcAnalytics {
        return componentCallbacks.getKoinScope()
            .get(RbcAnalytics::class, qualifier, parameters)
    }
}
