/*
 * Draws the anons block: the model's HTML string is converted by AnnotatedString into styled text
 * and shown in one padded Text, plus a preview on filler content.
 */
package ru.valvario.material.ui.blocks.anons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.core.utils.html.AnnotatedString
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
internal fun AnonsBlock(
    model: AnonsBlockModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the 20 dp horizontal and 10 dp vertical padding go
    // inside whatever it sets; the explicit lineHeight of 24 sp wins over the line height in
    // body2Medium.
    Text(
        text = AnnotatedString(model.htmlText),
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = colors.textVariablePrimary,
        lineHeight = 24.sp,
        style = Typography.body2Medium,
    )
}

@Preview
@Composable
private fun AnonsBlockPreview() {
    // AnonsBlock never reads the id, so only the filler text matters here.
    AnonsBlock(
        AnonsBlockModel(MaterialVirtualId("", ""), loremIpsum())
    )
}
