/*
 * Carries a material's virtual id and publish instant for the date footer, built straight from a
 * ProPublishDateFooterV4Part. Content passes it to DateFooterBlock.
 */
package ru.valvario.material.ui.blocks.datefooter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.ProPublishDateFooterV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class DateFooterBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val time: Instant,
) : BaseBlockModel {

    /**
     * Copies the part's date unchanged, and the time-zone conversion happens only when
     * DateFooterBlock renders it.
     */
    constructor(part: ProPublishDateFooterV4Part) : this(
        materialVirtualId = part.materialVirtualId,
        time = part.date,
    )

    @Composable
    override fun Content(
        modifier: Modifier,
    ) = DateFooterBlock(model = this, modifier = modifier)

}
