/*
 * Holds a wrapper block's id and its already-built child block models, and draws itself by handing
 * itself to WrapperBlock.
 */
package ru.valvario.material.ui.blocks.wrapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.MaterialBodyPart
import ru.valvario.material.domain.body.v4.WrapperV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class WrapperBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val blocks: List<BaseBlockModel>
) : BaseBlockModel {

    /**
     * Converts each body part through the caller's mapper, keeping part order, and reuses the
     * part's materialVirtualId.
     */
    constructor(
        part: WrapperV4Part,
        mapper: (part: MaterialBodyPart) -> BaseBlockModel
    ) : this(
        materialVirtualId = part.materialVirtualId,
        blocks = part.bodyParts.map { mapper(it) }
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // Passes the caller's modifier through unchanged.
        WrapperBlock(
            model = this,
            modifier = modifier,
        )
    }
}
