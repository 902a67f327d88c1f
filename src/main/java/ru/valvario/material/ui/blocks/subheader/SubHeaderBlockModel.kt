/*
 * Carries a subheading's material id and raw HTML text, is built from a SubheaderV3Part, and
 * renders itself through SubHeaderBlock.
 */
package ru.valvario.material.ui.blocks.subheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.SubheaderV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class SubHeaderBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val htmlText: String,
) : BaseBlockModel {

    /**
     * Stores the part's HTML as it is; conversion to plain text happens only when SubHeaderBlock
     * draws it.
     */
    constructor(part: SubheaderV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        htmlText = part.htmlContent,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        SubHeaderBlock(
            model = this,
            modifier = modifier,
        )
    }
}
