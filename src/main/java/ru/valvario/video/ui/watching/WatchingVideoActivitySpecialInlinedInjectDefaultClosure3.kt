/*
 * When invoked, resolves AppInfo from the Koin scope of the given component, using the optional
 * qualifier and parameters it was created with.
 */
package ru.valvario.video.ui.watching

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.core.app.info.AppInfo

class WatchingVideoActivitySpecialInlinedInjectDefaultClosure3(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppInfo {

    override fun invoke(): AppInfo =
        thisInject.getKoinScope().get(AppInfo::class, qualifier, parameters)
}
