/*
 * A stateless grid item that only shows a progress indicator. Because it is an object, every use
 * shares one instance.
 */
package ru.valvario.news.starter.view.tickers

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.core.components.RbcProgressIndicator

internal object NewsTickerGridLoaderLambda : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        RbcProgressIndicator()
    }
}
