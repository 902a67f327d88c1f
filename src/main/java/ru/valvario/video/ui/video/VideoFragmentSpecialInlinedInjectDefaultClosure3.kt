/*
 * Resolves a DorraRa instance from the Koin scope of the given component, using the stored
 * qualifier and optional parameter producer.
 */
package ru.valvario.video.ui.video

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.dorrara.DorraRa

class VideoFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?
) : () -> DorraRa{
    private val qualifier: Qualifier? = qualifier
    /**
     * A null producer means no parameters are passed.
     */
    private val parameters: (() -> ParametersHolder)? = parameters

    override fun invoke(): DorraRa {
        // Koin throws when no matching definition exists in that scope.
        return callbacks.getKoinScope().get(DorraRa::class, qualifier, parameters)
    }
}
