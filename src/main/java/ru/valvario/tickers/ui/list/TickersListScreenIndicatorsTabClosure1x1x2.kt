/*
 * Composable content for one indicators tab. The tab at index 0 shows an image and every other tab
 * shows its tag as text. The selected flag picks either the drawable or the text colour, so
 * recomposing with a new flag changes how the tab looks.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.tickers.R

internal class TickersListScreenIndicatorsTabClosure1x1x2(
    private val index: Int,
    private val selected: Boolean,
    private val tabTag: String
) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        // Index 0 is the only tab drawn as an icon, and tabTag is ignored there.
        if (index == 0) {
            Image(
                painter = painterResource(
                    if (selected) {
                        R.drawable.ic_indicator_favorite
                    } else {
                        R.drawable.ic_indicator_favorite_selected
                    }
                ),
                contentDescription = "favorite_indicators_tab",
                contentScale = ContentScale.Fit,
            )
        } else {
            // For any other index, such as 2, tabTag is the label and the theme colour depends on
            // selection.
            Text(
                text = tabTag,
                color = if (selected) {
                    MaterialTheme.rbcColors.textFixedAltPrimary
                } else {
                    MaterialTheme.rbcColors.textPrimary
                },
                style = Type.body3,
            )
        }
    }
}
