/*
 * Shows a full-width circular spinner in the brand colour over a background of the
 * `iconAltPrimary` colour, with the spinner centred inside that area.
 */
package ru.valvario.uikit.component.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors

@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) {
    // The modifier order decides the layout. The background is drawn on the whole filled area
    // before the `wrapContent` calls shrink the spinner to its own size and centre it. When the
    // parent's height is unbounded, as in a scrolling column, `fillMaxSize` cannot fill
    // vertically, so the area becomes 112dp tall. Under a bounded parent, `fillMaxSize` has
    // already fixed the height, and the 112dp request is coerced to that height.
    CircularProgressIndicator(
        modifier = modifier
            .fillMaxSize()
            .height(112.dp)
            .background(colors.iconAltPrimary)
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth(Alignment.CenterHorizontally),
        color = colors.rbcMain,
    )
}
