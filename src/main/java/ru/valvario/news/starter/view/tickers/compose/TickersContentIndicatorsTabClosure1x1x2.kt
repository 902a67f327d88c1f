/*
 * Composable content for one tab label in the indicators tab row. The output depends on the tab
 * position and on whether the tab is selected. The tabTag argument is used only for tabs after the
 * first. Each call reads the theme and resources again, so a recomposition after selected changes
 * swaps the drawable or the text colour.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import ru.valvario.news.starter.R
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors

internal class TickersContentIndicatorsTabClosure1x1x2(
    private val index: Int,
    private val selected: Boolean,
    private val tabTag: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first tab shows the favorites icon, the others their tag text.
        if (index == 0) {
            // The drawable is picked by selected, so a change in selection on this tab swaps the
            // painter.
            val painter = painterResource(
                if (selected) R.drawable.ic_indicator_favorite else R.drawable.ic_indicator_favorite_selected,
            )
            Image(
                painter = painter,
                contentDescription = "favorite_indicators_tab",
                contentScale = ContentScale.Fit,
            )
        } else {
            // The text colour changes with selection. Both colours come from the rbcColors theme
            // extension.
            val color = if (selected) {
                MaterialTheme.rbcColors.textFixedAltPrimary
            } else {
                MaterialTheme.rbcColors.textPrimary
            }
            Text(
                text = tabTag,
                color = color,
                style = Type.body3,
            )
        }
    }
}
