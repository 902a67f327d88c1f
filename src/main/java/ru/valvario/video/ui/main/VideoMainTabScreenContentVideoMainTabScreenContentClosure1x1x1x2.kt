/*
 * Renders one lazy grid item that shows the live announce from the captured screen content.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.base.ContentOf

internal class VideoMainTabScreenContentVideoMainTabScreenContentClosure1x1x1x2(
    private val content: VideoMainTabScreenState.Content,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // ContentOf does all the drawing; this item adds no layout of its own.
        ContentOf(content.liveAnnounce)
    }
}
