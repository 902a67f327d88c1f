/*
 * Holds a subtitle block's material id and a title that is already plain text, built from a
 * SubtitleV4Part by stripping its HTML. It renders itself by handing itself to SubtitleBlock
 * through the BaseBlockModel Content method.
 */
package ru.valvario.material.ui.blocks.subtitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.SubtitleV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class SubtitleBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
) : BaseBlockModel {
    /**
     * Maps a SubtitleV4Part to the model, taking the plain text of htmlContent as the title.
     */
    constructor(
        part: SubtitleV4Part,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        title = plainTextOfHtml(part.htmlContent),
    )

    /**
     * Passes this model and the caller's modifier unchanged to SubtitleBlock, which adds its own
     * padding after that modifier.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        SubtitleBlock(
            model = this,
            modifier = modifier,
        )
    }
}
