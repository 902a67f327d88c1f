/*
 * Holds four reusable composable lambdas for the company news tab: a section header and a progress
 * indicator, each given once for lazy list items and once for lazy grid items. Each pair has the
 * same body and differs only in its receiver scope, so list and grid layouts show matching
 * content.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.compose.RbcProgressIndicator
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors

object `ComposableSingletons$NewsTickerTabKt` {
    /**
     * The header uses 20dp start, 20dp top and 18dp bottom padding, the theme's primary text color
     * and headlineTitle4. Mirror any change in lambda-3 so the grid header still matches.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.company_news),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
    }

    /**
     * Calls RbcProgressIndicator with no arguments, so its look comes from that function's
     * defaults.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = { RbcProgressIndicator() }

    /**
     * Has the same body as lambda-1 but takes a LazyGridItemScope receiver, so it can be placed as
     * a grid item.
     */
    internal val `lambda-3`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.company_news),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
    }

    /**
     * Grid version of lambda-2 that shows the same indicator.
     */
    internal val `lambda-4`: @Composable LazyGridItemScope.() -> Unit = { RbcProgressIndicator() }
}
