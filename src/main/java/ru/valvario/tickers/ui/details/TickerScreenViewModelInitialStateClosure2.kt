/*
 * Adapts onNavigationBarButtonClicked into a no-argument callback that forwards each invocation to
 * the held view model.
 */
package ru.valvario.tickers.ui.details

/** Нажатие кнопки панели навигации. */
internal class TickerScreenViewModelInitialStateClosure2(
    private val viewModel: TickerScreenViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onNavigationBarButtonClicked()
}
