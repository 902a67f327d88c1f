/*
 * Composable content for one indicators tab, built from that tab's index, its selected flag and
 * its tabTag text.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

/**
 * Содержимое таба, в зависимости от индекса отобразит иконку или тект
 */
internal class TickersListScreenIndicatorsTabClosure1x1x2(
    private val index: Int,
    private val selected: Boolean,
    private val tabTag: String
) : @Composable () -> Unit {
    /**
     * The selected flag changes how the tab looks: it picks the drawable for the image tab and the
     * text color for every other tab.
     */
    @Composable
    override fun invoke() {
        // Index 0 is the only image tab, and its content description is a fixed string rather than
        // tabTag; with selected true it uses ic_indicator_favorite, and with false it uses
        // ic_indicator_favorite_selected.
        if (index == 0) Image(
            painter = painterResource(
                id = if (selected) R.drawable.ic_indicator_favorite else R.drawable.ic_indicator_favorite_selected
            ),
            contentDescription = "favorite_indicators_tab",
            contentScale = ContentScale.Fit
        ) else Text(
            text = tabTag,
            style = Type.body3,
            color = if (selected) MaterialTheme.rbcColors.textFixedAltPrimary else MaterialTheme.rbcColors.textPrimary
        )
    }
}
