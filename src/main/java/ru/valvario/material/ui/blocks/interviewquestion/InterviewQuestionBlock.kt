/*
 * Draws an interview question as a full-width row with a thin vertical stroke on the left and the
 * question's content filling the remaining width. The content is either a list of nested blocks,
 * each drawn by ContentOfBlock in order, or HTML reduced to plain text and shown as
 * secondary-colored body text. A private preview renders the HTML form with placeholder text.
 */
package ru.valvario.material.ui.blocks.interviewquestion

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.blocks.ContentOfBlock
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun InterviewQuestionBlock(model: InterviewQuestionBlockModel, modifier: Modifier = Modifier) {
    // The IntrinsicSize.Min height sizes the row to its content, so the stroke's fillMaxHeight
    // stretches exactly as tall as the column beside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        // Vertical line on the left side of the question
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 20.dp)
                .width(2.dp)
                .background(colors.strokeVariableSecondary)
        )

        // The weight gives the column all width left after the stroke, which takes 22dp: 20dp
        // start padding plus 2dp of colored width.
        Column(modifier = Modifier.weight(1f)) {
            // Binding the content to a local lets each branch smart-cast it to its variant.
            when (val content = model.content) {
                is InterviewQuestionBlockModel.Content.Blocks ->
                    for (block in content.blocks)
                        // Blocks stack vertically in list order, with no padding added here.
                        ContentOfBlock(block)

                is InterviewQuestionBlockModel.Content.Html -> {
                    // The HTML is parsed again only when it changes, not on every recomposition.
                    val text = remember(content.htmlContent) { plainTextOfHtml(content.htmlContent) }

                    // Only the HTML branch adds 20dp horizontal padding around its text.
                    Text(
                        text = text,
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = colors.textVariableSecondary,
                        style = Typography.body2MediumLong,
                    )
                }
            }
        }
    }
}

/**
 * The preview exercises only the HTML branch.
 */
@Preview
@Composable
private fun InterviewQuestionBlockPreview() {
    InterviewQuestionBlock(
        InterviewQuestionBlockModel(
            MaterialVirtualId("", ""),
            InterviewQuestionBlockModel.Content.Html(loremIpsum())
        )
    )
}
