package ru.valvario.material.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.valvario.material.ui.blocks.navigation.NavigationBlockModel

/**
 * The signature names the nested type NavigationBlockModel$Tag with a dollar sign. It must stay in
 * step with onProNavigationClick's parameter for the reference to resolve.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelBaseBlockModelClosure31`(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, MaterialScreenViewModel::class.java, "onProNavigationClick", "onProNavigationClick(Lru/valvario/material/ui/blocks/navigation/NavigationBlockModel${'$'}Tag;)V", 0), Function1<NavigationBlockModel.Tag, Unit> {
    /**
     * The receiver is cast on every call, so a wrong receiver fails only when the tag is clicked.
     */
    public override operator fun invoke(p1: NavigationBlockModel.Tag): Unit = 
        (this.receiver as MaterialScreenViewModel).onProNavigationClick(p1)
}
