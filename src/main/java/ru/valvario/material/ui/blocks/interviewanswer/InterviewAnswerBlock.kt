/*
 * Draws an interview answer either as a column of nested blocks or as one padded text paragraph
 * made from HTML. The choice comes from the model's sealed content. Blocks hands each nested model
 * to ContentOfBlock, while Html turns the markup into plain text and shows it with the shared body
 * style and primary text colour. The model's own Content method calls this function, and a preview
 * builds an Html model from placeholder text.
 */
package ru.valvario.material.ui.blocks.interviewanswer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun InterviewAnswerBlock(
    model: InterviewAnswerBlockModel,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The when needs no else branch because Content is sealed with exactly two variants, so
        // adding a variant stops this from compiling until it is handled.
        when (val content = model.content) {
            is InterviewAnswerBlockModel.Content.Blocks -> {
                content.blocks.forEach { block -> ContentOfBlock(block) }
            }

            is InterviewAnswerBlockModel.Content.Html -> {
                // The cache is keyed by the HTML, so conversion runs again only when the content
                // changes, not on every recomposition.
                val text = remember(content.htmlContent) { plainTextOfHtml(content.htmlContent) }
                Text(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    text = text,
                    style = Typography.body2Long,
                    color = colors.textVariablePrimary,
                )
            }
        }
    }
}

@Preview
@Composable
private fun InterviewAnswerBlockPreview() {
    val model = InterviewAnswerBlockModel(
        materialVirtualId = MaterialVirtualId("", ""),
        content = InterviewAnswerBlockModel.Content.Html(loremIpsum()),
    )
    InterviewAnswerBlock(model)
}
