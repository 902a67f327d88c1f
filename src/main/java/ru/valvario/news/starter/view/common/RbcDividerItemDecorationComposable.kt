/*
 * Decides per list position whether to draw a divider or, for the last top-news slot, a progress
 * spinner.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import ru.valvario.core.components.RbcDividerItemDecorationComposable

@Composable
fun RbcDividerItemDecorationFavoritesComposable(index: Int, itemCount: Int) {
    // With itemCount 3, indices 0, 1 and 2 all pass, so the last item gets a divider too.
    if (index < itemCount) {
        RbcDividerItemDecorationComposable()
    }
}

@Composable
fun TopNewsDividerProgress(index: Int, itemCount: Int) {
    // With itemCount 3, indices 0 and 1 draw a divider, while index 2, the last, shows the spinner
    // instead.
    if (index + 1 < itemCount) {
        RbcDividerItemDecorationComposable()
    } else {
        CircularProgressIndicator()
    }
}
