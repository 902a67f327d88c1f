/*
 * Function object that resolves TickerListFragmentCreator from the Koin scope belonging to the
 * given component callbacks.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.tickers.api.TickerListFragmentCreator

class MainFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TickerListFragmentCreator {
    /**
     * The scope is looked up on each call, and the qualifier and parameters supplier are forwarded
     * as given; Koin throws if no matching definition exists.
     */
    override fun invoke(): TickerListFragmentCreator =
        callbacks.getKoinScope().get<TickerListFragmentCreator>(clazz = TickerListFragmentCreator::class, qualifier, parameters)
}
