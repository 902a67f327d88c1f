/*
 * Wraps a person part for display: the secondary constructor maps the domain part into plain
 * strings, and Content hands the whole model to PersonBlock for rendering.
 */
package ru.valvario.material.ui.blocks.person

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.PersonV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

public data class PersonBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
) : BaseBlockModel {

    /**
     * A missing subtitle or image URL becomes an empty string, so the composable never receives
     * null.
     */
    public constructor(part: PersonV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.title,
        subtitle = part.subtitle.orEmpty(),
        imageUrl = part.imageUrl.orEmpty(),
    )

    @Composable
    override fun Content(modifier: Modifier) {
        PersonBlock(
            model = this,
            modifier = modifier,
        )
    }
}
