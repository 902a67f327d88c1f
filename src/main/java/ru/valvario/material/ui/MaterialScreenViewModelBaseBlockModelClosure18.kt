package ru.valvario.material.ui

import ru.valvario.material.domain.body.MaterialBodyPart
import ru.valvario.material.ui.blocks.BaseBlockModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to MaterialScreenViewModel.BaseBlockModel; the arity 1 and the JVM signature
 * string must match that method, or reflection on this reference resolves the wrong member.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelBaseBlockModelClosure18`(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, MaterialScreenViewModel::class.java, "BaseBlockModel", "BaseBlockModel(Lru/valvario/material/domain/body/MaterialBodyPart;)Lru/valvario/material/ui/blocks/BaseBlockModel;", 0), Function1<MaterialBodyPart, BaseBlockModel?> {
    /**
     * A null block passes through unchanged; the cast throws ClassCastException if the receiver is
     * not a MaterialScreenViewModel.
     */
    public override operator fun invoke(p1: MaterialBodyPart): BaseBlockModel? = 
        (this.receiver as MaterialScreenViewModel).BaseBlockModel(p1)
}
