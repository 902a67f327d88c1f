/*
 * Wraps a CompanyV3Part as a block model whose Content draws it through CompanyBlock.
 */
package ru.valvario.material.ui.blocks.company

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.CompanyV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

public data class CompanyBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
) : BaseBlockModel {

    /**
     * A null subtitle or imageUrl becomes an empty string, which CompanyBlock treats as absent and
     * does not draw.
     */
    public constructor(part: CompanyV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.title,
        subtitle = part.subtitle.orEmpty(),
        imageUrl = part.imageUrl.orEmpty(),
    )

    @Composable
    override fun Content(modifier: Modifier) {
        CompanyBlock(
            model = this,
            modifier = modifier,
        )
    }
}
