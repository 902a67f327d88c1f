/*
 * Renders the grid item at a given index by looking it up in the captured list and drawing it with
 * ContentOf.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.ContentOf

class VideoMainTabScreenContentVideoMainTabScreenContentLambdaLambdaLambdaInlinedItemsDefaultClosure10x9x8x5(
    private val items: List<Any?>,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside the list throws, and so does the cast when the element is null or not
        // an AnnounceModel.
        val model = items[index] as AnnounceModel
        ContentOf(model)
    }
}
