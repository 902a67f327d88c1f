/*
 * Draws the loading placeholder for one showcase: a padded header of two skeleton boxes, a larger
 * one above a smaller one, then a horizontally scrollable row of two medium announce skeletons
 * whose width follows the window width.
 */
package ru.valvario.radio.ui.media

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape
import ru.valvario.uikit.size.currentWindowSize

@Composable
fun RadioShowcaseSkeleton(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // The header gets 20dp side insets, which match the row's edge spacers, and 4dp between
        // its two boxes.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            SkeletonBox(modifier = Modifier.size(width = 117.dp, height = 24.dp))
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.size(width = 152.dp, height = 17.dp),
            )
        }

        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // Each card is the window width less 120dp. At a 400dp window both cards are 280dp,
            // and with the spacers the row needs 612dp, which overflows the screen. The horizontal
            // scroll lets the second card be reached.
            val width = currentWindowSize().width - 120.dp
            Spacer(modifier = Modifier.width(20.dp))
            AnnounceSkeleton(
                size = AnnounceSize.M,
                modifier = Modifier.width(width),
            )
            Spacer(modifier = Modifier.width(12.dp))
            AnnounceSkeleton(
                size = AnnounceSize.M,
                modifier = Modifier.width(width),
            )
            Spacer(modifier = Modifier.width(20.dp))
        }
    }
}
