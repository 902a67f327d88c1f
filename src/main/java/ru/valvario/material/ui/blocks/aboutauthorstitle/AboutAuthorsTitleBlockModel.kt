/*
 * Block model for the authors' heading that holds only the material's virtual id and draws itself
 * through AboutAuthorsTitleBlock.
 */
package ru.valvario.material.ui.blocks.aboutauthorstitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.AuthorsAboutTitleV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class AboutAuthorsTitleBlockModel(override val materialVirtualId: MaterialVirtualId) : BaseBlockModel {

    /**
     * Maps a v3 body part straight to this block by copying its id; no other data from the part is
     * kept.
     */
    constructor(part: AuthorsAboutTitleV3Part) : this(materialVirtualId = part.materialVirtualId)

    @Composable
    override fun Content(modifier: Modifier) {
        AboutAuthorsTitleBlock(this, modifier)
    }
}
