/*
 * Supplies a ThemeManager on demand from the Koin scope of the given component, passing the
 * optional qualifier and parameter supplier through; each invoke performs its own lookup.
 */
package ru.valvario.news.starter.view.article.nativeview

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.darkmode.api.ThemeManager

class NewsFragmentViewSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<ThemeManager> {
    override fun invoke(): ThemeManager {
        return callbacks.getKoinScope().get(ThemeManager::class, qualifier, function)
    }
}
