/*
 * Function object that resolves RbcAnalytics from the Koin scope of the given component callbacks.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class MainFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RbcAnalytics {
    /**
     * The scope is looked up and the qualifier and parameters supplier are forwarded on every
     * call, so nothing is cached here, and a missing definition makes Koin throw.
     */
    override fun invoke(): RbcAnalytics =
        callbacks.getKoinScope().get<RbcAnalytics>(clazz = RbcAnalytics::class, qualifier, parameters)
}
