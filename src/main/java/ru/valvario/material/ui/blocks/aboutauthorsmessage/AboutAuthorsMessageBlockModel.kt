/*
 * Wraps an opinion-message body part as a BaseBlockModel whose Content draws
 * AboutAuthorsMessageBlock.
 */
package ru.valvario.material.ui.blocks.aboutauthorsmessage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.AuthorsAboutOpinionMessageV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class AboutAuthorsMessageBlockModel(
    override val materialVirtualId: MaterialVirtualId,
) : BaseBlockModel {

    /**
     * Keeps only materialVirtualId, so parts with equal ids give equal models.
     */
    constructor(part: AuthorsAboutOpinionMessageV3Part) : this(part.materialVirtualId)

    @Composable
    override fun Content(
        modifier: Modifier,
    ) {
        AboutAuthorsMessageBlock(model = this, modifier = modifier)
    }
}
