/*
 * Wraps a container body part, from either of two formats, into a block model that the UI renders.
 * The V3 constructor always yields HTML content, while the V4 constructor yields either HTML or a
 * list of child blocks built by the caller's mapper. Content hands drawing to ContainerBlock,
 * passing this model and the link callback it holds.
 */
package ru.valvario.material.ui.blocks.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.MaterialBodyPart
import ru.valvario.material.domain.body.v3.ContainerV3Part
import ru.valvario.material.domain.body.v4.ContainerV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class ContainerBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val content: Content,
    val onLinkClick: (url: String) -> Unit,
) : BaseBlockModel {

    /**
     * Newlines are removed before storing, so "a\nb" becomes "ab".
     */
    constructor(
        part: ContainerV3Part,
        onLinkClick: (url: String) -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        content = Content.Html(part.htmlContent.replace("\n", "")),
        onLinkClick = onLinkClick,
    )

    constructor(
        part: ContainerV4Part,
        mapper: (MaterialBodyPart) -> BaseBlockModel,
        onLinkClick: (url: String) -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        content = when (part.content) {
            is ContainerV4Part.Content.Html -> {
                Content.Html(
                    htmlContent = part.content.htmlContent.replace("\n", ""),
                )
            }
            is ContainerV4Part.Content.BodyParts -> {
                // Each child part is mapped in order by the supplied mapper, and an empty parts
                // list gives an empty Blocks.
                Content.Blocks(
                    blocks = part.content.parts.map(mapper),
                )
            }
        },
        onLinkClick = onLinkClick,
    )

    // region ui
    @Composable
    override fun Content(modifier: Modifier) {
        ContainerBlock(
            this,
            modifier,
        )
    }
    // endregion

    interface Content {
        data class Blocks(
            val blocks: List<BaseBlockModel>,
        ) : Content

        data class Html(
            val htmlContent: String,
        ) : Content
    }
}
