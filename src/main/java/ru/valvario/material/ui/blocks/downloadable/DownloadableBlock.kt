/*
 * Draws a tappable row for a downloadable file: a save icon in a tinted rounded square next to a
 * column with the title above the uppercased subtitle. Nothing is emitted at all unless both title
 * and subtitle are non-empty, so an incomplete model takes no layout space. A private preview
 * fills both texts with long placeholder text to show wrapping.
 */
package ru.valvario.material.ui.blocks.downloadable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.saveMedium
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun DownloadableBlock(
    model: DownloadableBlockModel,
    modifier: Modifier = Modifier,
) {
    with(model) {
        // Both strings must be non-empty. A model whose subtitle is empty draws nothing and leaves
        // no gap, not even a blank row.
        if (title.isNotEmpty() && subtitle.isNotEmpty()) {
            // The caller's modifier comes first, then clickable, then padding. Because padding
            // follows clickable, the 20dp inset lies inside the touch area and ripple, so the
            // whole row responds to taps.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                modifier = modifier
                    .fillMaxWidth()
                    .clickable { onClick() }
                    .padding(vertical = 20.dp, horizontal = 20.dp),
            ) {
                // The background is applied before size and padding, so it fills the full 40dp
                // square. Padding of 10dp on each side leaves 40 − 20 = 20dp for the glyph itself.
                Icon(
                    imageVector = IconPack.saveMedium,
                    contentDescription = IconPack.saveMedium.name,
                    modifier = Modifier
                        .background(
                            color = colors.fillVariableSecondary,
                            shape = roundedCornerShape,
                        )
                        .size(40.dp)
                        .padding(10.dp),
                    tint = colors.iconVariablePrimary,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,

                ) {
                    Text(
                        text = title,
                        style = Typography.body3,
                        color = colors.textVariablePrimary,
                    )
                    // The subtitle is shown uppercased, for example "pdf" appears as "PDF".
                    Text(
                        text = subtitle.uppercase(),
                        color = colors.textVariableTertiary,
                        style = Typography.caption2
                    )
                }
            }
        }
    }
}

@Composable
private fun DownloadableBlockPreview() {
    // The empty id strings do not affect drawing, because DownloadableBlock never reads
    // materialVirtualId.
    DownloadableBlock(
        model = DownloadableBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            title = loremIpsum(words = 100),
            subtitle = loremIpsum(words = 100),
            onClick = {}
        ),
    )
}
