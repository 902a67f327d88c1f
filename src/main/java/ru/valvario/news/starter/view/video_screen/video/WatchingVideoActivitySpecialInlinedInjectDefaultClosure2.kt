/*
 * Looks up ShareLinkBuilder in the Koin scope of the given component on every invocation. The
 * optional qualifier and parameter producer are forwarded as given. The instance's lifetime is
 * decided by its Koin definition, not here.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder

class WatchingVideoActivitySpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShareLinkBuilder {

    override fun invoke(): ShareLinkBuilder {
        return componentCallbacks.getKoinScope()
            .get(ShareLinkBuilder::class, qualifier, parameters)
    }
}
