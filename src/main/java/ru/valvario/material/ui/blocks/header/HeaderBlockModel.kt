/*
 * Holds the data for one material header block, copied field by field from a HeaderV3Part, and
 * draws it by passing itself to HeaderBlock. The subtitle flag and the title text are derived from
 * the stored fields.
 */
package ru.valvario.material.ui.blocks.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.format
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.HeaderV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

internal data class HeaderBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val category: String,
    val date: Instant,
    val lightIconImageUrl: String?,
    val darkIconImageUrl: String?,
    val isRadio: Boolean,
) : BaseBlockModel {
    constructor(part: HeaderV3Part) : this(
        materialVirtualId = part.materialVirtualId,
        category = part.category,
        date = part.date,
        lightIconImageUrl = part.lightIconImageUrl,
        darkIconImageUrl = part.darkIconImageUrl,
        isRadio = part.isRadio,
    )

    /**
     * True if either icon URL is non-null and non-empty; it is evaluated once at construction, not
     * on each read.
     */
    val isSubtitleVisible = !lightIconImageUrl.isNullOrEmpty() || !darkIconImageUrl.isNullOrEmpty()
    /**
     * Recomputed on each read in the current system time zone; an en space separates the category
     * from the date and also ends the text.
     */
    val title get() = "$category\u2002${date.toLocalDateTime(TimeZone.currentSystemDefault()).format()}\u2002"

    @Composable
    override fun Content(modifier: Modifier) {
        HeaderBlock(this, modifier)
    }
}
