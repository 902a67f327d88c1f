/*
 * Builds the display model for a quote block from either version of the quote body part, and hands
 * its own rendering to BlockQuoteBlock. A version-3 part always yields Html content. A version-4
 * part yields either Html or a list of child block models. The child models come from a mapper
 * supplied by the caller, so nesting depends on that mapper.
 */
package ru.valvario.material.ui.blocks.blockquote

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.MaterialBodyPart
import ru.valvario.material.domain.body.v3.BlockquoteV3Part
import ru.valvario.material.domain.body.v4.BlockquoteV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class BlockQuoteBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val content: Content,
    val onLinkClick: (String)->Unit
) : BaseBlockModel {
    /**
     * Newlines are removed from the HTML, so "a\nb" becomes "ab".
     */
    constructor(
        part: BlockquoteV3Part,
        onLinkClick: (String)->Unit
    ) : this(
        materialVirtualId = part.materialVirtualId,
        content = BlockQuoteBlockModel.Content.Html(htmlContent = part.htmlContent.replace("\n", "")),
        onLinkClick = onLinkClick
    )

    /**
     * Each nested part is passed through the mapper in list order, so child blocks keep the order
     * of the source parts.
     */
    constructor(
        part: BlockquoteV4Part,
        mapper: (MaterialBodyPart) -> BaseBlockModel,
        onLinkClick: (String)->Unit
    ) : this(
        materialVirtualId = part.materialVirtualId,
        content = when (val content = part.content) {
            is BlockquoteV4Part.Content.Html -> BlockQuoteBlockModel.Content.Html(content.htmlContent.replace("\n", ""))
            is BlockquoteV4Part.Content.BodyParts -> BlockQuoteBlockModel.Content.Blocks(content.parts.map(mapper))
        },
        onLinkClick = onLinkClick
    )

    /**
     * Because Content is sealed, a when over it must handle both Html and Blocks.
     */
    sealed interface Content {
        data class Html(val htmlContent: String) : Content
        data class Blocks(val blocks: List<BaseBlockModel>) : Content
    }

    @Composable
    override fun Content(modifier: Modifier) {
        BlockQuoteBlock(model = this, modifier = modifier)
    }
}
