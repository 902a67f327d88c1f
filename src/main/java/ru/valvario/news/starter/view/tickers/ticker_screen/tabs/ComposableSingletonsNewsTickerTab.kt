/*
 * Provides four prebuilt composable lambdas for the ticker news tab: a company news header and a
 * progress indicator, one pair for lazy list item scope and one for lazy grid item scope. Each is
 * a val on the object, so every read returns the same instance.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.core.components.RbcProgressIndicator

// Cached composable lambdas for the ticker news tab: list and grid headers plus loading indicators.
internal object `ComposableSingletons$NewsTickerTabKt` {

    /**
     * The title, typography and the theme's primary text color are read during composition, so the
     * header follows theme changes. The padding sets no end value, so the end inset stays at zero.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        val stringResource = stringResource(R.string.company_news)
        val headlineTitle4 = Type.headlineTitle4
        val current = MaterialTheme.rbcColors.textPrimary
        Text(
            text = stringResource,
            modifier = Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                bottom = 18.dp
            ),
            color = current,
            style = headlineTitle4
        )
    }

    /**
     * This draws only RbcProgressIndicator with its defaults; nothing from the list item scope is
     * used.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        RbcProgressIndicator()
    }

    /**
     * This has the same body as lambda-1 but for grid items, so any change to the header's text,
     * padding or style must be made in both.
     */
    internal val `lambda-3`: @Composable LazyGridItemScope.() -> Unit = {
        val stringResource = stringResource(R.string.company_news)
        val headlineTitle4 = Type.headlineTitle4
        val current = MaterialTheme.rbcColors.textPrimary
        Text(
            text = stringResource,
            modifier = Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                bottom = 18.dp
            ),
            color = current,
            style = headlineTitle4
        )
    }

    /**
     * Grid counterpart of lambda-2, with the same body.
     */
    internal val `lambda-4`: @Composable LazyGridItemScope.() -> Unit = {
        RbcProgressIndicator()
    }
}
