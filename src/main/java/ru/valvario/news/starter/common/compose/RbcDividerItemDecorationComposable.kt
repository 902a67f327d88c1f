/*
 * Compose pieces for list separators and loading spinners: a 1 dp inset divider line, two wrappers
 * that decide from the item index whether to draw it, and a centred progress indicator on a
 * coloured background.
 */
package ru.valvario.news.starter.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.R
import ru.valvario.news.starter.theme.rbcColors

@Composable
fun RbcDividerItemDecorationComposable() {
    // Padding comes before background, so the colour fills only the padded area and the line stops
    // short of each edge.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(1.dp)
        .padding(
            start = dimensionResource(R.dimen.base_space_new),
            end = dimensionResource(R.dimen.base_space_new),
        )
        .background(colorResource(id = R.color.divider_color))
    )

}

@Composable
fun RbcDividerItemDecorationFavoritesComposable(index: Int, size: Int) {
    // True for every index from 0 to size - 1, so each item, the last included, gets a divider; an
    // index of size or more draws nothing.
    if (index < size) RbcDividerItemDecorationComposable()
}

@Composable
fun TopNewsDividerProgress(index: Int, size: Int) {
    // With size 5, indices 0 to 3 get a divider and index 4 shows a spinner instead.
    if (index + 1 < size) RbcDividerItemDecorationComposable() else CircularProgressIndicator()
}

@Composable
fun RbcProgressIndicator() {
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxSize()
            .height(112.dp)
            .background(MaterialTheme.rbcColors.iconAltPrimary)
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth(Alignment.CenterHorizontally),
        color = MaterialTheme.rbcColors.rbcMain
    )
}

@Preview(showBackground = true)
@Composable
private fun RbcDividerItemDecorationFavoritesComposablePreview() {
    RbcDividerItemDecorationComposable()
}
