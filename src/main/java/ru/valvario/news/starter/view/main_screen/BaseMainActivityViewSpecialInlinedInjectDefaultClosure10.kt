/*
 * Resolves ShareLinkHandler when invoked, from the Koin scope of the held ComponentCallbacks, with
 * the optional qualifier and parameter factory captured at construction.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.sharing.api.ShareLinkHandler

class BaseMainActivityViewSpecialInlinedInjectDefaultClosure10(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ShareLinkHandler> {
    /**
     * Nothing is cached here, so every invocation goes back to Koin.
     */
    override operator fun invoke(): ShareLinkHandler {
        return thisInject.getKoinScope().get(ShareLinkHandler::class, qualifier, parameters)
    }
}
