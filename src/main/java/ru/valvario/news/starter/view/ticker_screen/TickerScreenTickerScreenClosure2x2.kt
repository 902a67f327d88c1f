/*
 * Back action for the ticker screen that returns through FragmentNavigator.goBack.
 */
package ru.valvario.news.starter.view.ticker_screen

import ru.valvario.news.starter.common.FragmentNavigator

internal object TickerScreenTickerScreenClosure2x2 : () -> Unit {

    override fun invoke() {
        FragmentNavigator.goBack()
    }
}
