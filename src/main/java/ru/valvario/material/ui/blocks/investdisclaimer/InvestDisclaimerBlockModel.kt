/*
 * Holds the investment disclaimer block's material id and click callback, and renders itself
 * through InvestDisclaimerBlock.
 */
package ru.valvario.material.ui.blocks.investdisclaimer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.ProInvestNoteV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class InvestDisclaimerBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val onClick: () -> Unit,
) : BaseBlockModel {

    /**
     * Takes only the material id from the part, so the click action must always come from the
     * caller.
     */
    constructor(
        part: ProInvestNoteV4Part,
        onClick: () -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        onClick = onClick,
    )

    @Composable
    override fun Content(modifier: Modifier) = InvestDisclaimerBlock(
        model = this,
        modifier = modifier,
    )
}
