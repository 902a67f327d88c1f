package ru.valvario.material.ui

import ru.valvario.material.domain.body.MaterialBodyPart
import ru.valvario.material.ui.blocks.BaseBlockModel

/**
 * Bound reference to MaterialScreenViewModel.BaseBlockModel.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelBaseBlockModelClosure21`(
    private val receiver: Any?
) : Function1<MaterialBodyPart, BaseBlockModel> {
    /**
     * The cast throws ClassCastException if the receiver is not a MaterialScreenViewModel.
     */
    public override operator fun invoke(p1: MaterialBodyPart): BaseBlockModel = 
        (this.receiver as MaterialScreenViewModel).BaseBlockModel(p1)
}
