/*
 * Holds a note's id, title and HTML text as a block model whose Content delegates drawing to
 * NoteBlock, passing itself and the caller's modifier.
 */
package ru.valvario.material.ui.blocks.note

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.NoteV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class NoteBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val htmlText: String,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        NoteBlock(this, modifier)
    }

    /**
     * Copies the three fields from a NoteV3Part unchanged, so no formatting or cleanup of the HTML
     * happens here.
     */
    internal constructor(part: NoteV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.title,
        htmlText = part.htmlText,
    )
}
