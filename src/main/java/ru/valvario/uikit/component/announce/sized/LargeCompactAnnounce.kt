/*
 * Lays out an announce card as a vertical stack: a full-width cover at a fixed aspect ratio, then
 * the title, then the metadata row. The whole column forwards taps to onClick, and the title and
 * metadata share the same side inset.
 */
package ru.valvario.uikit.component.announce.sized

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * The caller's modifier comes first in the chain, so its own size or padding constraints apply
 * before the full-width fill and tap handling added here.
 */
@Composable
fun LargeCompactAnnounce(
    cover: CoverModel,
    title: String,
    isTitleGrayout: Boolean,
    metadata: AnnounceMetadataModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The click modifier follows the vertical padding, so the 10dp bands above and below the
    // content are outside the tappable area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 10.dp)
            .clickableDebounced(onClick = { onClick() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cover model is drawn as the caller passed it. The 25:14 ratio sets height from
        // width, e.g. 350dp wide gives 196dp tall.
        Cover(
            model = cover,
            modifier = Modifier
                .aspectRatio(25f / 14)
        )

        // The title's colour depends only on isTitleGrayout; the text and style stay the same
        // either way.
        Text(
            text = title,
            style = Typography.body1Medium,
            color = when (isTitleGrayout) {
                true -> colors.textVariableTertiary
                false -> colors.textVariablePrimary
            },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 12.dp),
        )

        // The 20dp horizontal inset matches the title, while the cover above has no side padding
        // and spans the full width.
        AnnounceMetadata(
            model = metadata,
            modifier = Modifier.padding(horizontal = 20.dp).padding(top = 2.dp)
        )
    }
}
