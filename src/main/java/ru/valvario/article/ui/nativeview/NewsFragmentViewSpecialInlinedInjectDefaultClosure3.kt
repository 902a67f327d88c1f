/*
 * Defers retrieval of AppInfo: invoking the function resolves it from the Koin scope attached to
 * the stored ComponentCallbacks, with the given qualifier and parameters.
 */
package ru.valvario.article.ui.nativeview

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.core.app.info.AppInfo

class NewsFragmentViewSpecialInlinedInjectDefaultClosure3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> AppInfo) {

    /**
     * Runs a new scope lookup on every call; no result is kept in this object.
     */
    override fun invoke(): AppInfo =
        componentCallbacks.getKoinScope().get(
            clazz = AppInfo::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
