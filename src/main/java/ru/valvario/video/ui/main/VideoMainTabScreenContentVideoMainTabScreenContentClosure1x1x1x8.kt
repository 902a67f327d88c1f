/*
 * Renders a lazy grid item with the categories as a one-row titled section, followed by 10 dp of
 * bottom padding. Each card is drawn by ContentOf with an explicit width and a fixed aspect ratio.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth

internal class VideoMainTabScreenContentVideoMainTabScreenContentClosure1x1x1x8(
    private val content: VideoMainTabScreenState.Content,
    private val channelWidth: Dp,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Unlike the announce sections, no clampHorizontal or spacing is passed, so Section's
        // defaults apply. Height follows width through the ratio: a channelWidth of 160 dp gives
        // cards 90 dp tall.
        Section(
            title = content.categoriesTitle,
            items = content.categories,
            rows = 1,
            itemWidth = SectionItemWidth.ByItemWidth,
            modifier = Modifier.padding(bottom = 10.dp),
        ) { card ->
            // Channel cards are shown at a fixed width in 16:9
            ContentOf(
                card,
                Modifier
                    .width(channelWidth)
                    .aspectRatio(16f / 9f),
            )
        }
    }
}
