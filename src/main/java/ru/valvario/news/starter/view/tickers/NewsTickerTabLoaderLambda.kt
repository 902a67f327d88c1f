/*
 * A list item that only shows a progress indicator and ignores its item scope. It is the list
 * counterpart of the grid loader object.
 */
package ru.valvario.news.starter.view.tickers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.core.components.RbcProgressIndicator

internal object NewsTickerTabLoaderLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        RbcProgressIndicator()
    }
}
