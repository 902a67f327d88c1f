/*
 * Resolves RbcAnalytics from the Koin scope of the given component when invoked, passing the
 * qualifier and optional parameters factory through.
 */
package ru.valvario.article.ui.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class NewsHostFragmentSpecialInlinedInjectDefaultClosure7(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<RbcAnalytics> {

    /**
     * Each call repeats the lookup, and whether the returned instance is shared follows its Koin
     * definition.
     */
    override fun invoke(): RbcAnalytics = callbacks.getKoinScope()
        .get(clazz = RbcAnalytics::class, qualifier = qualifier, parameters = function)
}
