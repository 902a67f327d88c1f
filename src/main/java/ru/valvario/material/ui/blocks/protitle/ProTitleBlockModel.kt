package ru.valvario.material.ui.blocks.protitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.TitleV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class ProTitleBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
) : BaseBlockModel {

    /**
     * The plain text of the part's HTML content is the title, so tags never show as text.
     */
    constructor(part: TitleV4Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = plainTextOfHtml(part.htmlContent),
    )

    @Composable
    override fun Content(modifier: Modifier) {
        ProTitleBlock(
            model = this,
            modifier = modifier,
        )
    }
}
