/*
 * Draws a quote block as a row with a thin colored bar on the left and the quote body beside it.
 * The body is either a list of nested blocks, each drawn by ContentOfBlock in order, or HTML
 * reduced to plain text and shown as one styled Text. The row's height comes from its content, so
 * the bar stretches to match the body. A private preview shows the HTML variant filled by
 * loremIpsum().
 */
package ru.valvario.material.ui.blocks.blockquote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.blocks.ContentOfBlock
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

/**
 * The caller's modifier is applied first, so anything it adds comes before the row's own width,
 * height and padding.
 */
@Composable
fun BlockQuoteBlock(
    model: BlockQuoteBlockModel,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min fixes the row's height to its tallest child's minimum height, which gives
    // the bar's fillMaxHeight a bounded target. Because the bar's padding comes before its width
    // and background, only the 2dp strip is colored, and the bar takes 22dp in all.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Vertical line along the left edge of the quote
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 20.dp)
                .width(2.dp)
                .background(color = colors.iconVariablePrimary),
        )

        // weight(1f) gives the body all the width left after the 22dp bar.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only these two content kinds are handled here.
            when (val content = model.content) {
                is BlockQuoteBlockModel.Content.Blocks -> {
                    for (block in content.blocks) {
                        // Nested blocks get no extra padding or spacing here, unlike the HTML text
                        // below.
                        ContentOfBlock(model = block)
                    }
                }

                is BlockQuoteBlockModel.Content.Html -> {
                    // The conversion runs again only when the HTML content changes, not on every
                    // recomposition.
                    val htmlText = remember(content.htmlContent) { plainTextOfHtml(content.htmlContent) }

                    // The 20dp horizontal padding keeps the text clear of the bar and of the right
                    // edge.
                    Text(
                        text = htmlText,
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        color = colors.textVariableSecondary,
                        style = Typography.body2MediumLong
                    )
                }
            }
        }
    }
}

/**
 * The preview passes a no-op onLinkClick because nothing here calls it.
 */
@Composable
@Preview
private fun BlockQuoteBlockPreview() {
    BlockQuoteBlock(
        model = BlockQuoteBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            content = BlockQuoteBlockModel.Content.Html(htmlContent = loremIpsum()),
            onLinkClick = {}
        )
    )
}
