/*
 * Looks up a ShareLinkBuilder in the Koin scope of the given component, passing the optional
 * qualifier and parameters, each time it is invoked.
 */
package ru.valvario.video.ui.watching

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.sharing.api.builder.ShareLinkBuilder

class WatchingVideoActivitySpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ShareLinkBuilder {

    override fun invoke(): ShareLinkBuilder =
        thisInject.getKoinScope().get(ShareLinkBuilder::class, qualifier, parameters)
}
