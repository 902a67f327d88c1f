/*
 * Fetches RbcAnalytics from the component's Koin scope on each invocation, applying the stored
 * optional qualifier and parameter definition.
 */
package ru.valvario.video.ui.watching

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class WatchingVideoActivitySpecialInlinedInjectDefaultClosure4(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RbcAnalytics {

    override fun invoke(): RbcAnalytics =
        thisInject.getKoinScope().get(RbcAnalytics::class, qualifier, parameters)
}
