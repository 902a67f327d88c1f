/*
 * Turns a ProOpinionAboutAuthorsV4Part into a UI block model and draws it with
 * ProOpinionAboutAuthorListBlock. The secondary constructor does the conversion: it maps every
 * part author to an Author and copies the note, and Content then hands the model itself to the
 * composable.
 */
package ru.valvario.material.ui.blocks.proopinionaboutauthors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.ProOpinionAboutAuthorsV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class ProOpinionAboutAuthorListBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val authors: List<Author>,
    val noteHtmlText: String,
) : BaseBlockModel {

    /**
     * A null position, image URL or note becomes an empty string, so those fields always hold a
     * non-null value for the UI.
     */
    constructor(part: ProOpinionAboutAuthorsV4Part) :
            this(
                materialVirtualId = part.materialVirtualId,
                authors = part.authors.map { author ->
                    Author(
                        title = author.name,
                        subtitle = author.position ?: "",
                        imageUrl = author.imageUrl ?: "",
                    )
                },
                noteHtmlText = part.noteHtmlText ?: ""
            )

    @Composable
    override fun Content(modifier: Modifier) {
        ProOpinionAboutAuthorListBlock(
            model = this,
            modifier = modifier,
        )
    }

    /**
     * title holds the part author's name and subtitle their position.
     */
    data class Author(
        val imageUrl: String,
        val title: String,
        val subtitle: String,
    )
}
