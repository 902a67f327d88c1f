package ru.valvario.video.ui.watching

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.dorrara.DorraRa

/**
 * Lazily resolves DorraRa from the component's Koin scope on each invoke; a null qualifier
 * selects the unqualified definition, and null parameters pass none.
 */
class WatchingVideoActivitySpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<DorraRa> {
    override fun invoke(): DorraRa {
        return callbacks.getKoinScope().get(DorraRa::class, qualifier, parameters)
    }
}
