/*
 * Holds the data for a subheader block and renders it. The secondary constructors each take a body
 * part, either a v4 H2 subheader, a v4 H3 subheader or a v3 heading 3. Each copies the part's id
 * and HTML content and fixes the size. The v3 heading ends up as H3, the same as a v4 H3.
 */
package ru.valvario.material.ui.blocks.subheaderpro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.Heading3V3Part
import ru.valvario.material.domain.body.v4.SubheaderH2V4Part
import ru.valvario.material.domain.body.v4.SubheaderH3V4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class SubHeaderProBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val size: Size,
) : BaseBlockModel {

    constructor(part: SubheaderH2V4Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.htmlContent,
        size = Size.H2
    )

    constructor(part: SubheaderH3V4Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.htmlContent,
        size = Size.H3
    )

    // для v3 схемы
    constructor(part: Heading3V3Part) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.htmlContent,
        size = Size.H3
    )

    /**
     * SubHeaderProBlock maps H2 to headlineTitle4 and H3 to headlineTitle5.
     */
    enum class Size {
        H2,
        H3
    }


    /**
     * Passes this model straight to SubHeaderProBlock.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        SubHeaderProBlock(
            model = this,
            modifier = modifier
        )
    }

}
