/*
 * Shows a material subheader as one line of styled text. The model's HTML title goes through
 * plainTextOfHtml, and the model's size picks the typography. The caller's modifier gets 20dp
 * horizontal padding added, and the text always uses the primary variable text color. Two previews
 * draw the same filler title at each size.
 */
package ru.valvario.material.ui.blocks.subheaderpro

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun SubHeaderProBlock(model: SubHeaderProBlockModel, modifier: Modifier = Modifier) {
    val htmlText = plainTextOfHtml(model.title)

    // The when covers every Size value and has no else branch, so adding a Size value will not
    // compile until it gets a style here.
    val textStyle = when (model.size) {
        SubHeaderProBlockModel.Size.H2 -> Typography.headlineTitle4
        SubHeaderProBlockModel.Size.H3 -> Typography.headlineTitle5
    }

    // The padding is chained after the caller's modifier, so it applies inside any size or offset
    // the caller has already set.
    Text(
        text = htmlText,
        modifier = modifier.padding(horizontal = 20.dp),
        color = colors.textVariablePrimary,
        style = textStyle
    )
}

/**
 * The previews use an empty MaterialVirtualId, because rendering reads only the title and size.
 */
@Composable
private fun SubHeaderProBlockPreview1() {
    SubHeaderProBlock(
        SubHeaderProBlockModel(
            materialVirtualId = MaterialVirtualId("",""),
            title = loremIpsum(100),
            size = SubHeaderProBlockModel.Size.H2
        )
    )
}

@Composable
private fun SubHeaderProBlockPreview2() {
    SubHeaderProBlock(
        SubHeaderProBlockModel(
            materialVirtualId = MaterialVirtualId("",""),
            title = loremIpsum(100),
            size = SubHeaderProBlockModel.Size.H3
        )
    )
}
