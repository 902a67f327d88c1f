/*
 * Renders a lazy grid item holding the popular announces as a titled section. Every announce is
 * drawn by ContentOf at the fixed medium width. The horizontal padding and spacing are the values
 * captured when the item is built.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth

internal class VideoMainTabScreenContentVideoMainTabScreenContentClosure1x1x1x4(
    private val content: VideoMainTabScreenState.Content,
    private val announceMediumWidth: Dp,
    private val sectionHorizontalPadding: Dp,
    private val sectionHorizontalSpacing: Dp,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // With rows set to 1, all popular announces go into a single row of the section, each
        // exactly announceMediumWidth wide.
        Section(
            title = content.popularTitle,
            items = content.popularAnnounces,
            clampHorizontal = sectionHorizontalPadding,
            rows = 1,
            itemWidth = SectionItemWidth.Fixed(announceMediumWidth),
            spacing = sectionHorizontalSpacing,
        ) { announce ->
            ContentOf(announce)
        }
    }
}
