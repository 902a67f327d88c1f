/*
 * Holds a list of authors for one material's body part; each author needs a name, while position
 * and image URL may be null.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class ProOpinionAuthorsV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val authors: List<Author>
) : V4MaterialBodyPart {

    data class Author(
        val name: String,
        val position: String?,
        val imageUrl: String?,
    )
}
