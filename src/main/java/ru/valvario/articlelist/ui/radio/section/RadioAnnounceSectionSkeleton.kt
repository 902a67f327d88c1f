package ru.valvario.articlelist.ui.radio.section

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.size.currentWindowSize

/**
 * Draws a loading placeholder for the radio announce section: a header row, a horizontally
 * scrolling block of announce skeletons, and an optional navigation button block, all stacked top
 * to bottom.
 */
@Composable
fun RadioAnnounceSectionSkeleton(
    isNavigationButtonVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth()
    ) {
        // SpaceBetween pushes the two header boxes to opposite ends, inside 20dp side insets, with
        // 20dp above and 10dp below.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 10.dp)
                .padding(horizontal = 20.dp),
        ) {
            // Fixed 103x24dp box at the start of the header row.
            SkeletonBox(
                modifier = Modifier.size(
                    width = 103.dp,
                    height = 24.dp
                )
            )
            // Smaller 27x19dp box at the end of the header row.
            SkeletonBox(
                modifier = Modifier.size(
                    width = 27.dp,
                    height = 19.dp
                )
            )
        }
        // ========== SLIDER ================
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .horizontalScroll(rememberScrollState())
        ) {
            // Each skeleton is 60dp narrower than the current window, so a 400dp window gives
            // 340dp items; two such columns total 680dp, wider than the viewport, so the row
            // scrolls and the second column shows only in part.
            val windowWidth = currentWindowSize().width - 60.dp
            // First column of stacked skeletons; the horizontal scroll on the enclosing row lets
            // the user move past it.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
            ) {
                // The range 0..2 is inclusive, so this runs three times; the loop variable is
                // never read.
                for(tmp in (0..2)) {
                    AnnounceSkeleton(
                        size = AnnounceSize.S,
                        modifier = Modifier.width(windowWidth)
                    )
                }
            }
            // Second column, built the same way as the first, sits to the right of it.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
            ) {
                for(tmp in (0..2)) {
                    AnnounceSkeleton(
                        size = AnnounceSize.S,
                        modifier = Modifier.width(windowWidth)
                    )
                }
            }
        }
        // ========== NAVIGATION BUTTON ================
        if(isNavigationButtonVisible) {
            // Only when the flag is true does this block appear; otherwise the section ends after
            // the slider.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(bottom = 10.dp)
            ) {
                // Padding comes after the width and height modifiers, so the 20dp side insets sit
                // inside the full-width, 40dp-tall bounds.
                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 20.dp)
                )
            }
        }
    }
}
