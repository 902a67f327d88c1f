/*
 * Holds what one pro material block needs and draws it. The model is built directly or from a
 * `MaterialV4Part`, and `Content` hands the model itself to `ProMaterialBlock`.
 */
package ru.valvario.material.ui.blocks.promaterial

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialItem
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.MaterialV4Part
import ru.valvario.material.domain.body.v4.materialItem
import ru.valvario.material.ui.blocks.BaseBlockModel

data class ProMaterialBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val materialItem: MaterialItem,
    val onClick: () -> Unit,
) : BaseBlockModel {
    /**
     * Takes `materialVirtualId` and `materialItem` from the part, while the caller supplies
     * `onClick`.
     */
    constructor(
        part: MaterialV4Part,
        onClick: () -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        materialItem = part.materialItem,
        onClick = onClick,
    )

    @Composable
    override fun Content(modifier: Modifier) = ProMaterialBlock(
        model = this,
        modifier = modifier,
    )
}
