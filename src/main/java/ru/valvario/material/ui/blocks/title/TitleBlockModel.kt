/*
 * Carries a material's title, optional subtitle and HTML announcement, and renders them with
 * TitleBlock through BaseBlockModel's Content.
 */
package ru.valvario.material.ui.blocks.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.TitleV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class TitleBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String?,
    val announceHtmlText: String?,
) : BaseBlockModel {

    /**
     * Copies each field straight from a TitleV3Part, so a null subtitle or announcement passes
     * through unchanged.
     */
    constructor(
        part: TitleV3Part,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.title,
        subtitle = part.subtitle,
        announceHtmlText = part.announceHtmlText,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // Passes itself as the model, so the drawn texts always match this instance's fields.
        TitleBlock(
            model = this,
            modifier = modifier,
        )
    }
}
