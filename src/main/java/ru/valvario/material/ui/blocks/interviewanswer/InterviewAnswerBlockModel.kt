/*
 * Holds one interview answer block and builds it from either of two body-part versions. The v3
 * constructor always yields HTML content, while the v4 one yields nested blocks or HTML depending
 * on the part's content. Content() passes the model to InterviewAnswerBlock, which draws it.
 */
package ru.valvario.material.ui.blocks.interviewanswer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.MaterialBodyPart
import ru.valvario.material.domain.body.v3.InterviewAnswerV3Part
import ru.valvario.material.domain.body.v4.InterviewAnswerV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class InterviewAnswerBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val content: Content,
) : BaseBlockModel {
    sealed interface Content {
        data class Html(val htmlContent: String) : Content
        data class Blocks(val blocks: List<BaseBlockModel>) : Content
    }

    /**
     * Only \n is removed, so "<p>a</p>\n<p>b</p>" becomes "<p>a</p><p>b</p>" and any \r characters
     * remain.
     */
    constructor(part: InterviewAnswerV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        content = Content.Html(part.htmlContent.replace("\n", "")),
    )

    /**
     * Each nested part goes through the caller's mapper in its original order.
     */
    constructor(part: InterviewAnswerV4Part, mapper: (MaterialBodyPart) -> BaseBlockModel) : this(
        materialVirtualId = part.materialVirtualId,
        content = part.content.let { content ->
            when (content) {
                is InterviewAnswerV4Part.Content.BodyParts -> Content.Blocks(
                    blocks = content.parts.map(mapper)
                )
                is InterviewAnswerV4Part.Content.Html -> Content.Html(
                    htmlContent = content.htmlContent.replace("\n", "")
                )
            }
        },
    )

    @Composable
    override fun Content(modifier: Modifier) {
        InterviewAnswerBlock(model = this, modifier = modifier)
    }

}
