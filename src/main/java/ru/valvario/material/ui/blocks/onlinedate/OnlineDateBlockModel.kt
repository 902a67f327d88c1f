/*
 * Builds a block model from an online part, keeping its id and a display-ready date string that
 * OnlineDateBlock renders.
 */
package ru.valvario.material.ui.blocks.onlinedate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.OnlineV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class OnlineDateBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val dateText: String,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        OnlineDateBlock(this, modifier)
    }

    /**
     * The publishDate instant is converted to local time in the device's default zone at
     * construction, then formatted with DateTimeFormat.Online. Later zone changes leave the stored
     * text unchanged.
     */
    internal constructor(part: OnlineV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        dateText = part.publishDate.toLocalDateTime(TimeZone.currentSystemDefault()).format(DateTimeFormat.Online),
    )
}
