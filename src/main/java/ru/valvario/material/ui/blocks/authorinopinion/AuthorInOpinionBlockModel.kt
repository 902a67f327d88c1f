/*
 * Holds the data for the author-in-opinion block and builds it from an AuthorInOpinionV3Part. As a
 * BaseBlockModel it renders itself by handing itself to AuthorInOpinionBlock.
 */
package ru.valvario.material.ui.blocks.authorinopinion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.AuthorInOpinionV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class AuthorInOpinionBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val imageUrl: String?,
) : BaseBlockModel {

    /**
     * Copies the three fields one-to-one from the part, and imageUrl stays nullable.
     */
    constructor(part: AuthorInOpinionV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.title,
        imageUrl = part.imageUrl
    )

    @Composable
    override fun Content(modifier: Modifier) {
        AuthorInOpinionBlock(
            model = this,
            modifier = modifier
        )
    }
}
