/*
 * Resolves TestersStorage from the wrapped component's Koin scope on demand, forwarding the
 * qualifier and parameters factory to the lookup.
 */
package ru.valvario.article.ui.host

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.testers.api.TestersStorage

/**
 * It holds the component rather than its scope, so the scope is fetched on each call.
 */
class NewsHostFragmentSpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<TestersStorage> {

    override fun invoke(): TestersStorage = callbacks.getKoinScope()
        .get(clazz = TestersStorage::class, qualifier = qualifier, parameters = function)
}
