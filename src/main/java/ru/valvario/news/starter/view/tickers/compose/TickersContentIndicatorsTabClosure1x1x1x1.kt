/*
 * A no-argument click handler that passes the tab index it was built with to onChange.
 */
package ru.valvario.news.starter.view.tickers.compose

internal class TickersContentIndicatorsTabClosure1x1x1x1(
    private val onChange: (Int) -> Unit,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        onChange(index)
    }
}
