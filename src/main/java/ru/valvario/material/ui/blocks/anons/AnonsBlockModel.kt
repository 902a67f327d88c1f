/*
 * Holds the HTML text of one anons block and, as a BaseBlockModel, draws itself by passing itself
 * to AnonsBlock.
 */
package ru.valvario.material.ui.blocks.anons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.AnonsV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

internal data class AnonsBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val htmlText: String,
) : BaseBlockModel {
    /**
     * Copies the id and htmlContent from the AnonsV4Part as they are.
     */
    constructor(part: AnonsV4Part) : this(part.materialVirtualId, part.htmlContent)

    @Composable
    override fun Content(modifier: Modifier) {
        AnonsBlock(this, modifier)
    }
}
