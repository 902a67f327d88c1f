/*
 * Builds the interview-question block from either a version-3 or a version-4 body part and renders
 * it through InterviewQuestionBlock. Version 3 always yields HTML. Version 4 yields either HTML or
 * a list of nested block models made by the caller-supplied mapper, so nested parts go through the
 * same mapping that built this block.
 */
package ru.valvario.material.ui.blocks.interviewquestion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.MaterialBodyPart
import ru.valvario.material.domain.body.v3.InterviewQuestionV3Part
import ru.valvario.material.domain.body.v4.InterviewQuestionV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class InterviewQuestionBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val content: Content,
) : BaseBlockModel {

    constructor(
        part: InterviewQuestionV3Part
    ) : this(
        materialVirtualId = part.materialVirtualId,
        content = Content.Html(part.htmlContent.replace("\n", "")),
    )

    constructor(
        part: InterviewQuestionV4Part,
        mapper: (MaterialBodyPart) -> BaseBlockModel,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        content = when (part.content) {
            is InterviewQuestionV4Part.Content.Html -> Content.Html(
                part.content.htmlContent.replace("\n", "")
            )
            is InterviewQuestionV4Part.Content.BodyParts -> Content.Blocks(
                part.content.parts.map(mapper)
            )
        },
    )

    @Composable
    override fun Content(modifier: Modifier) = InterviewQuestionBlock(
        model = this,
        modifier = modifier
    )

    sealed interface Content {
        data class Html(val htmlContent: String) : Content
        data class Blocks(val blocks: List<BaseBlockModel>) : Content
    }
}
