/*
 * Resolves a RemoteConfig from the Koin scope of the given component, passing the stored qualifier
 * and parameter producer through on every call.
 */
package ru.valvario.video.ui.video

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

class VideoFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?
) : () -> RemoteConfig{
    /**
     * A null qualifier makes Koin look up the unqualified definition.
     */
    private val qualifier: Qualifier? = qualifier
    private val parameters: (() -> ParametersHolder)? = parameters

    override fun invoke(): RemoteConfig {
        // Koin throws when no matching definition exists.
        return callbacks.getKoinScope().get(RemoteConfig::class, qualifier, parameters)
    }
}
