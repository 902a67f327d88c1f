/*
 * Shows the ticker line skeleton as the quotes placeholder, passing it an empty content lambda.
 */
package ru.valvario.articlelist.ui.list.compose

import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.ticker.line.skeleton.TickerLineSkeleton

@Composable
fun SkeletonQuotesRow() {
    TickerLineSkeleton {}
}
