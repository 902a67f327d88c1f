/*
 * Holds the data for the credit block. Each secondary constructor builds it from one kind of v4
 * body part and fixes the kind: the authors part gives Authors, and the translation part gives
 * Translators. The names are always taken from the part's authors list. Content passes the model
 * to ProAuthorsBlock.
 */
package ru.valvario.material.ui.blocks.proauthors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.ProAuthorsV4Part
import ru.valvario.material.domain.body.v4.ProTranslationV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class ProAuthorsBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val kind: Kind,
    val authorNames: List<String>
) : BaseBlockModel {
    constructor(part: ProAuthorsV4Part) : this(
        materialVirtualId = part.materialVirtualId,
        kind = Kind.Authors,
        authorNames = part.authors
    )
    constructor(part: ProTranslationV4Part) : this(
        materialVirtualId = part.materialVirtualId,
        kind = Kind.Translators,
        authorNames = part.authors
    )

    @Composable
    override fun Content(modifier: Modifier) {
        ProAuthorsBlock(this, modifier)
    }

    /**
     * The kind selects which label family is shown, and the number of names selects singular or
     * plural.
     */
    enum class Kind {
        Translators,
        Authors
    }
}
