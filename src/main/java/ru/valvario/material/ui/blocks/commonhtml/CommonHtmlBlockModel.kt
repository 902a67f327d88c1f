/*
 * Holds what one common-HTML block needs to render (its virtual id, HTML text, an optional image
 * URL and a link-click callback) and draws itself through CommonHtmlBlock. Two secondary
 * constructors build it from v3 or v4 body parts and strip newlines from the HTML in both.
 */
package ru.valvario.material.ui.blocks.commonhtml

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.CommonHtmlV3Part
import ru.valvario.material.domain.body.v4.CommonHtmlV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class CommonHtmlBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val htmlText: String,
    val imageUrl: String?,
    val onLinkClick: (link: String) -> Unit
) : BaseBlockModel {

    /**
     * Newlines are dropped, not turned into spaces, e.g. "<p>a</p>\n<p>b</p>" becomes
     * "<p>a</p><p>b</p>".
     */
    constructor(
        part: CommonHtmlV3Part,
        onLinkClick: (link: String) -> Unit
    ) : this(
        materialVirtualId = part.materialVirtualId,
        htmlText = part.htmlContent.replace(
            "\n",
            ""
        ),
        imageUrl = part.imageUrl,
        onLinkClick = onLinkClick
    )

    /**
     * V4 parts set imageUrl to null, so only v3 parts carry an image URL.
     */
    constructor(
        part: CommonHtmlV4Part,
        onLinkClick: (link: String) -> Unit
    ) : this(
        materialVirtualId = part.materialVirtualId,
        htmlText = part.htmlContent.replace(
            "\n",
            ""
        ),
        imageUrl = null,
        onLinkClick = onLinkClick
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // Passes the whole model, so the composable reads every field, including onLinkClick.
        CommonHtmlBlock(
            model = this,
            modifier = modifier
        )
    }
}
