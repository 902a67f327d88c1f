/*
 * Draws the heading of an opinion-authors block, which is a single text of the model's prebuilt
 * title in shared uikit colors and typography, and adds a preview with a long generated title.
 */
package ru.valvario.material.ui.blocks.opinionauthors

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun OpinionAuthorsBlock(
    model: OpinionAuthorsBlockModel,
    modifier: Modifier = Modifier,
) {
    // An empty title emits nothing at all, so the caller's modifier is then applied to no node and
    // the block takes no space.
    if (model.title.isNotEmpty()) {
        Text(
            text = model.title,
            modifier = modifier.padding(horizontal = 20.dp),
            color = colors.textVariablePrimary,
            style = Typography.headlineTitle3.copy(
                fontWeight = FontWeight.Normal,
                letterSpacing = (-0.01).sp,
            )
        )
    }
}

@Preview
@Composable
private fun OpinionAuthorsBlockPreview() {
    // Four generated chunks, joined with the default comma separator, give a long title that
    // exercises wrapping inside the horizontal padding.
    OpinionAuthorsBlock(
        model = OpinionAuthorsBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            title = List(4) { loremIpsum(20) }.joinToString(),
        )
    )
}
