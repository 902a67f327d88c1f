/*
 * Renders the company-news heading as a grid item. It shows a localized title in the headline
 * style and primary text colour, padded 20dp at the start and top and 18dp below.
 */
package ru.valvario.news.starter.view.tickers

import androidx.compose.foundation.layout.padding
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

/**
 * The grid item scope parameter p1 is unused. Drawing the title needs only the composition.
 */
internal object NewsTickerGridTitleLambda : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // Read from resources during composition, so the title follows the current configuration.
        val title = stringResource(R.string.company_news)

        Text(
            text = title,
            style = Type.headlineTitle4,
            color = MaterialTheme.rbcColors.textPrimary,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    bottom = 18.dp,
                )
        )
    }
}
