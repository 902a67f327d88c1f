/*
 * Turns a list of opinion authors into one display title and hands drawing to OpinionAuthorsBlock
 * through Content. The part constructor pulls out the names and delegates to the name-list
 * constructor, which builds the title and calls the primary one.
 */
package ru.valvario.material.ui.blocks.opinionauthors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.ProOpinionAuthorsV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class OpinionAuthorsBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
) : BaseBlockModel {
    constructor(part: ProOpinionAuthorsV4Part) : this(
        materialVirtualId = part.materialVirtualId,
        authorNames = part.authors.map { it.name },
    )

    constructor(
        materialVirtualId: MaterialVirtualId,
        authorNames: List<String>,
    ) : this(
        materialVirtualId = materialVirtualId,
        title = when {
            // Zero names give an empty title, so nothing is drawn, and one name is used as is, for
            // example [A] becomes "A".
            authorNames.size < 2 -> authorNames.firstOrNull().orEmpty()
            else -> {
                // All names but the last are comma-joined, and the last is attached with "и", so
                // [A, B, C] becomes "A, B и C" and [A, B] becomes "A и B".
                val common = authorNames
                    .dropLast(1)
                    .joinToString(separator = ", ")

                "$common и ${authorNames.last()}"
            }
        },
    )

    @Composable
    override fun Content(modifier: Modifier) {
        OpinionAuthorsBlock(
            model = this,
            modifier = modifier,
        )
    }
}
