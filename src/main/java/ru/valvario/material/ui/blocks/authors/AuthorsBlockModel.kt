/*
 * Holds an authors block's text as start/end pairs for a title and an optional subtitle, and
 * renders it through AuthorsBlock. The secondary constructors build it from name lists or an
 * AuthorsV3Part, taking the localized labels from Strings.
 */
package ru.valvario.material.ui.blocks.authors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.AuthorsV3Part
import ru.valvario.material.ui.Strings
import ru.valvario.material.ui.blocks.BaseBlockModel

data class AuthorsBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val titleStartText: String = "Авторы:",
    val titleEndText: String,
    val subtitleStartText: String? = "При участии:",
    val subtitleEndText: String?,
): BaseBlockModel {

    /**
     * Names are joined with ", " after a leading space, so ["A", "B"] gives " A, B" and an empty
     * list gives " ".
     */
    constructor(
        materialVirtualId: MaterialVirtualId,
        authors: List<String>,
        authorsInvolved: List<String> = emptyList(),
    ) : this(
        materialVirtualId = materialVirtualId,
        titleStartText = Strings.localized().authorsNews,
        titleEndText = " ${authors.joinToString()}",
        // The subtitle title is dropped when there are no involved authors
        subtitleStartText = Strings.localized().authorsInvolvedNews.takeIf { authorsInvolved.isNotEmpty() },
        subtitleEndText = " ${authorsInvolved.joinToString()}",
    )

    /**
     * Null lists become empty, so a part without involved authors yields a null subtitle start.
     */
    constructor(part: AuthorsV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        authors = part.authors.orEmpty(),
        authorsInvolved = part.authorsInvolved.orEmpty(),
    )

    @Composable
    override fun Content(modifier: Modifier) {
        AuthorsBlock(this, modifier)
    }
}
