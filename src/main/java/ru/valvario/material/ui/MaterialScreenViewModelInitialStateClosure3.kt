package ru.valvario.material.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Takes a block index; the Int is passed straight to onBlockAtIndexShown with no range check.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelInitialStateClosure3`(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, MaterialScreenViewModel::class.java, "onBlockAtIndexShown", "onBlockAtIndexShown(I)V", 0), Function1<Int, Unit> {
    public override operator fun invoke(p1: Int): Unit = 
        (this.receiver as MaterialScreenViewModel).onBlockAtIndexShown(p1)
}
