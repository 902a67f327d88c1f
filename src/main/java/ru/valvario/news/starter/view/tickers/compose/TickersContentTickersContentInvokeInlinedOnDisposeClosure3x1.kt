/*
 * Disposal handler that unbinds the view model when its disposable effect leaves composition or
 * restarts.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.runtime.DisposableEffectResult
import ru.valvario.news.starter.view.tickers.TickersViewModel

class TickersContentTickersContentInvokeInlinedOnDisposeClosure3x1(
    private val viewModel: TickersViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.unbind()
    }
}
