/*
 * Holds what a cut block shows and builds it from a CutV4Part. The part supplies only the virtual
 * id, and the texts come from Strings. Content hands the model to CutBlock for drawing.
 */
package ru.valvario.material.ui.blocks.cut

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.CutV4Part
import ru.valvario.material.ui.Strings
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.uikit.component.button.ButtonModel

data class CutBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val buttonModel: ButtonModel,
) : BaseBlockModel {

    /**
     * Both texts are read from Strings.localized() when the model is built, so they follow the
     * locale of that moment, and onClick becomes the button's click action.
     */
    constructor(part: CutV4Part, onClick: () -> Unit) : this(
        materialVirtualId = part.materialVirtualId,
        title = Strings.localized().cutTitle,
        buttonModel = ButtonModel(
            title = Strings.localized().cutButtonTitle,
            onClickAction = onClick,
        ),
    )

    @Composable
    override fun Content(
        modifier: Modifier,
    ) = CutBlock(model = this, modifier = modifier)

}
