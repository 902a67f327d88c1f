/*
 * Resolves an RbcAnalytics from the Koin scope of the stored ComponentCallbacks only when invoked,
 * passing along the qualifier and parameters captured at construction.
 */
package ru.valvario.article.ui.nativeview

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class NewsFragmentViewSpecialInlinedInjectDefaultClosure5(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> RbcAnalytics) {

    /**
     * The lookup is not cached here; a missing definition for RbcAnalytics makes get throw.
     */
    override fun invoke(): RbcAnalytics =
        componentCallbacks.getKoinScope().get(
            clazz = RbcAnalytics::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
