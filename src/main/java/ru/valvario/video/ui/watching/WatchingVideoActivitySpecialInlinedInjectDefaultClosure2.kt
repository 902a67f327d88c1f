/*
 * Each invocation fetches a ShareManager from the component's Koin scope, passing along the stored
 * qualifier and parameters unchanged.
 */
package ru.valvario.video.ui.watching

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.sharing.api.ShareManager

class WatchingVideoActivitySpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ShareManager {

    override fun invoke(): ShareManager =
        thisInject.getKoinScope().get(ShareManager::class, qualifier, parameters)
}
