package ru.valvario.tickers.ui.details

/** Колбек кнопки «Поделиться» таба Trades. */
internal class TickerScreenViewModelCreateTradesTabScreenStateClosure2(private val viewModel: TickerScreenViewModel) : () -> Unit {
    /**
     * Stateless forwarder for the Trades tab share button; each invocation calls the view model
     * once.
     */
    override fun invoke() = viewModel.onShareClick()
}
