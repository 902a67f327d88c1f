/*
 * Provides a ThemeManager lazily: each invoke asks the Koin scope of the held ComponentCallbacks
 * for one, with the captured qualifier and parameters.
 */
package ru.valvario.article.ui.nativeview

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.darkmode.api.ThemeManager

class NewsFragmentViewSpecialInlinedInjectDefaultClosure6(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> ThemeManager) {

    /**
     * Repeats the scope lookup on every call instead of keeping a result.
     */
    override fun invoke(): ThemeManager =
        componentCallbacks.getKoinScope().get(
            clazz = ThemeManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
