/*
 * Supplies a UserAgent on demand by resolving it from the Koin scope of the held
 * ComponentCallbacks, with the stored qualifier and parameters passed through unchanged.
 */
package ru.valvario.article.ui.nativeview

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.core.network.UserAgent

class NewsFragmentViewSpecialInlinedInjectDefaultClosure4(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> UserAgent) {

    /**
     * Each call repeats the lookup, so the scope must still be available when this runs.
     */
    override fun invoke(): UserAgent =
        componentCallbacks.getKoinScope().get(
            clazz = UserAgent::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
