/*
 * Pairs a list of authors, each needing only a name, with an optional HTML note for one material's
 * body part.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class ProOpinionAboutAuthorsV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val authors: List<Author>,
    val noteHtmlText: String?
) : V4MaterialBodyPart {

    data class Author(
        val name: String,
        val position: String?,
        val imageUrl: String?,
    )
}
