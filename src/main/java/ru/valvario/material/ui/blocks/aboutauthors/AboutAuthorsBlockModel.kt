/*
 * Turns an AuthorsAboutV3Part into a BaseBlockModel whose Content draws it through
 * AboutAuthorsBlock.
 */
package ru.valvario.material.ui.blocks.aboutauthors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.AuthorsAboutV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class AboutAuthorsBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String,
    val imageUrl: String
) : BaseBlockModel {

    /**
     * A null subtitle or imageUrl becomes an empty string, which AboutAuthorsBlock treats as
     * absent and leaves out.
     */
    constructor(part: AuthorsAboutV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.title,
        subtitle = part.subtitle ?: "",
        imageUrl = part.imageUrl ?: ""
    )

    /**
     * Passes this model and the caller's modifier straight to the composable.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        AboutAuthorsBlock(this, modifier)
    }
}
