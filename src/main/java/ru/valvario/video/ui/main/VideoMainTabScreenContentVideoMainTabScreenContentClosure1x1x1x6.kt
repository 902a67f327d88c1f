/*
 * Renders a lazy grid item holding the last announces as a titled section. Every announce is drawn
 * by ContentOf at the fixed medium width. The horizontal padding and spacing are the values
 * captured when the item is built.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth

internal class VideoMainTabScreenContentVideoMainTabScreenContentClosure1x1x1x6(
    private val content: VideoMainTabScreenState.Content,
    private val announceMediumWidth: Dp,
    private val sectionHorizontalPadding: Dp,
    private val sectionHorizontalSpacing: Dp,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // With rows set to 1, all last announces go into a single row, each exactly
        // announceMediumWidth wide.
        Section(
            title = content.lastTitle,
            items = content.lastAnnounces,
            clampHorizontal = sectionHorizontalPadding,
            rows = 1,
            itemWidth = SectionItemWidth.Fixed(announceMediumWidth),
            spacing = sectionHorizontalSpacing,
        ) { announce ->
            ContentOf(announce)
        }
    }
}
