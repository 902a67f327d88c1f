/*
 * Holds the data for one radio section block, copied field by field from a RadioSectionV3Part.
 * When a BaseBlockModel is asked for its Content, it renders itself through RadioSectionBlock.
 */
package ru.valvario.material.ui.blocks.radiosection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.RadioSectionV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class RadioSectionBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val categoryNick: String?,
    val parentRbcmetrId: String?,
    val parentTitle: String,
    val parentModifiedTimestamp: Instant?,
) : BaseBlockModel {

    /**
     * A null category nick, parent id or timestamp passes through unchanged, and RadioSectionBlock
     * forwards it as it is.
     */
    constructor(part: RadioSectionV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        categoryNick = part.categoryNick,
        parentRbcmetrId = part.parentRbcmetrId,
        parentTitle = part.parentTitle,
        parentModifiedTimestamp = part.parentModifiedTimestamp,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        RadioSectionBlock(
            model = this,
            modifier = modifier,
        )
    }
}
