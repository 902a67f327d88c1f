/*
 * Holds the identifier and publication instant of a date header block and builds them from two
 * kinds of parsed body parts. Drawing is passed to DateHeaderBlock through the BaseBlockModel
 * content hook.
 */
package ru.valvario.material.ui.blocks.dateheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.DateHeaderV4Part
import ru.valvario.material.domain.body.v4.ProPublishDateHeaderV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class DateHeaderBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val time: Instant
) : BaseBlockModel {

    constructor(part: DateHeaderV4Part) : this(
        materialVirtualId = part.materialVirtualId,
        time = part.date
    )

    /**
     * Both secondary constructors copy the same two fields, so a regular date header and a pro
     * publish date header look the same.
     */
    constructor(part: ProPublishDateHeaderV4Part) : this(
        materialVirtualId = part.materialVirtualId,
        time = part.date
    )

    @Composable
    override fun Content(modifier: Modifier) {
        DateHeaderBlock(this, modifier)
    }
}
