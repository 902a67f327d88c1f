package ru.valvario.material.ui.blocks.subtitle

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun SubtitleBlock(
    model: SubtitleBlockModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size or click area lies outside the 20dp side and
    // 5/10dp vertical padding. The title is plain text; the model has already taken it from the
    // HTML.
    Text(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 5.dp, bottom = 10.dp),
        text = model.title,
        color = colors.textVariablePrimary,
        style = Typography.headlineTitle3.copy(
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.01).sp,
        ),
    )
}

/**
 * The ids are empty because nothing reads them while this renders.
 */
@Composable
private fun SubtitleBlockPreview() {
    SubtitleBlock(
        SubtitleBlockModel(
            materialVirtualId = MaterialVirtualId(
                materialId = "",
                materialProject = "",
            ),
            title = loremIpsum(),
        )
    )
}
