/*
 * Callback that binds the view model to the given ticker id and tint color each time it is
 * invoked.
 */
package ru.valvario.news.starter.view.ticker_screen

internal class TickerScreenTickerScreenClosure3x2(
    private val viewModel: TickerViewModel,
    private val tickerId: Int,
    private val tintColor: Int,
) : () -> Unit {

    override fun invoke() {
        viewModel.bind(tickerId, tintColor)
    }
}
