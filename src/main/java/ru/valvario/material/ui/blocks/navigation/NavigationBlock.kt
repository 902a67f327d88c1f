/*
 * Renders a navigation block of up to two caption text rows from a NavigationBlockModel. The first
 * row joins interests and channels as links that forward clicks to the model's onClick. The second
 * row lists the model's tags, whose clicks do nothing. Each row appears only when its visibility
 * flag is set, and both rows share the model's separator. A preview builds a sample model with one
 * interest, two channels and five tags.
 */
package ru.valvario.material.ui.blocks.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.blocks.navigation.NavigationBlockModel.Tag
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun NavigationBlock(
    model: NavigationBlockModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 10.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (model.isFirstRowVisible) {
            val text = with(model) {
                AnnotatedString.Builder().apply {
                    // Medium weight covers only the interests, and it is popped before the
                    // channels are added. Separators inside addTags still switch back to Normal.
                    pushStyle(SpanStyle(fontWeight = FontWeight.Medium))
                    addTags(interests, separator, onClick)
                    pop()
                    // addTags adds no separator after its last entry, so this one joins the two
                    // groups. With one interest, two channels and separator S, the row reads I S
                    // C0 S C1.
                    if (isFirstRowSplit) {
                        append(separator)
                    }
                    addTags(channels, separator, onClick)
                }.toAnnotatedString()
            }
            Text(
                text = text,
                color = colors.textVariablePrimary,
                style = Typography.caption2
            )
        }
        if (model.isSecondRowVisible) {
            val text = with(model) {
                AnnotatedString.Builder().apply {
                    // The tags are still link annotations, but clicking them has no effect.
                    addTags(tags, separator) {}
                }.toAnnotatedString()
            }
            Text(
                text = text,
                color = colors.textVariablePrimary,
                style = Typography.caption2
            )
        }
    }
}

@Preview
@Composable
private fun NavigationBlockPreview() {
    val model = NavigationBlockModel(
        materialVirtualId = MaterialVirtualId("", ""),
        interests = (0 until 1).map { index ->
            Tag(Tag.Kind.Category, loremIpsum(20), "nick$index")
        },
        channels = (0 until 2).map { index ->
            Tag(Tag.Kind.Channel, loremIpsum(20), "nick$index")
        },
        tags = (0 until 5).map { index ->
            Tag(Tag.Kind.Tag, loremIpsum(20), "nick$index")
        },
        onClick = {},
    )
    NavigationBlock(model)
}
