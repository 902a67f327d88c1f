package ru.valvario.article.ui.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.dorrara.DorraRa

/**
 * Lazy provider that resolves DorraRa from the Koin scope of the given component, passing
 * qualifier and parameters through.
 */
class NewsHostFragmentSpecialInlinedInjectDefaultClosure8(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: (() -> ParametersHolder)?
) : Function0<DorraRa> {

    override fun invoke(): DorraRa = callbacks.getKoinScope()
            .get(clazz = DorraRa::class, qualifier = qualifier, parameters = function)
}
