package ru.valvario.tickers.ui.list

/**
 * Wrapper function for reporting exceptions in the TickersListViewModel.
 *
 * Implements (Exception) -> Unit interface to provide exception reporting
 * through the viewModel's reportException method.
 *
 * @property viewModel The TickersListViewModel instance used for exception reporting.
 */
internal class TickersListScreenTickersListScreenClosure3x1x3x1(private val viewModel: TickersListViewModel) : (Exception) -> Unit {
    /**
     * Every caught exception is passed through unchanged; nothing is filtered or rethrown here.
     */
    override fun invoke(exception: Exception) {
        viewModel.reportException(exception)
    }

}
