package ru.valvario.material.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onToolbarLikeClick. The name and the "()V" signature must match the target
 * method.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelToolbarClosure3`(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, MaterialScreenViewModel::class.java, "onToolbarLikeClick", "onToolbarLikeClick()V", 0), Function0<Unit> {
    public override operator fun invoke(): Unit = 
        (this.receiver as MaterialScreenViewModel).onToolbarLikeClick()
}
