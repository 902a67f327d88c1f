/*
 * Resolves an RbcAnalytics instance from the Koin scope of the given component, using the stored
 * qualifier and optional parameter producer.
 */
package ru.valvario.video.ui.video

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class VideoFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?
) : () -> RbcAnalytics{
    private val qualifier: Qualifier? = qualifier
    /**
     * A null producer means no parameters are passed.
     */
    private val parameters: (() -> ParametersHolder)? = parameters

    override fun invoke(): RbcAnalytics {
        // Each invoke performs a fresh lookup, and the Koin definition decides whether the same
        // instance comes back.
        return callbacks.getKoinScope().get(RbcAnalytics::class, qualifier, parameters)
    }
}
