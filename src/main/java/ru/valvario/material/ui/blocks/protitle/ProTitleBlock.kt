/*
 * Draws a material's title block as one Text showing the model's title, with 20 dp horizontal
 * padding, the kit's primary variable text colour and the headlineTitle3 style. A preview renders
 * it with loremIpsum text.
 */
package ru.valvario.material.ui.blocks.protitle

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun ProTitleBlock(
    model: ProTitleBlockModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the horizontal padding is applied inside whatever the
    // caller set.
    Text(
        text = model.title,
        modifier = modifier.padding(horizontal = 20.dp),
        color = colors.textVariablePrimary,
        style = Typography.headlineTitle3,
    )
}

@Composable
@Preview
private fun ProTitleBlockPreview() = ProTitleBlock(
    model = ProTitleBlockModel(
        materialVirtualId = MaterialVirtualId("", ""),
        title = loremIpsum(80),
    ),
)
