/*
 * Wraps a ProServiceHeaderV4Part as a block model that carries only the material virtual id. It
 * draws itself by passing itself to ProServiceHeaderBlock along with the caller's modifier.
 */
package ru.valvario.material.ui.blocks.proserviceheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.ProServiceHeaderV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class ProServiceHeaderBlockModel(
    override val materialVirtualId: MaterialVirtualId,
) : BaseBlockModel {

    /**
     * Copies just the part's materialVirtualId into the model.
     */
    constructor(part: ProServiceHeaderV4Part) :
            this(
                materialVirtualId = part.materialVirtualId,
            )

    @Composable
    override fun Content(modifier: Modifier) {
        ProServiceHeaderBlock(
            model = this,
            modifier = modifier,
        )
    }
}
