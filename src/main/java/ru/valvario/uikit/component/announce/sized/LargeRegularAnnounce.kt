/*
 * Lays out a clickable announce as a row in which the cover and the text column take equal
 * weights, and the cover's height follows from its width. The whole row is one debounced click
 * target. The title switches to a tertiary colour when the caller marks it greyed out.
 */
package ru.valvario.uikit.component.announce.sized

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadata
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Wide form of the large announce: cover on the left, title and metadata on the right, both
 * halves sharing the row width equally (the layout of [LargeRegularAnnounceSkeleton]).
 */
@Composable
fun LargeRegularAnnounce(
    cover: CoverModel,
    title: String,
    isTitleGrayout: Boolean,
    metadata: AnnounceMetadataModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Same image ratios as the skeleton, per width class.
    val aspectRatio = if (currentWindowSizeClass.width.atLeast(SizeClass.Extended)) 1.78125f else 1.7889909f
    // The padding comes before the click modifier, so the outer padding is not part of the
    // clickable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .clickableDebounced(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) makes the cover half of the width left after the 16dp spacer, and aspectRatio
        // then sets its height; e.g. 300dp wide at 1.78125 gives about 168dp.
        Cover(
            model = cover,
            modifier = Modifier
                .weight(1f)
                .aspectRatio(aspectRatio)
        )
        Spacer(Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title has no line limit, so a long title makes the column taller; because the
            // row aligns to the top, the cover stays at the top edge.
            Text(
                text = title,
                style = Typography.body1Medium,
                color = when (isTitleGrayout) {
                    true -> colors.textVariableTertiary
                    false -> colors.textVariablePrimary
                },
                modifier = Modifier.padding(top = 8.dp),
            )

            AnnounceMetadata(
                model = metadata,
                modifier = Modifier.padding(top = 2.dp)
            )
        }
    }
}
