package ru.valvario.material.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onToolbarDislikeClick. The name and the "()V" signature must match the target
 * method.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelToolbarClosure4`(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, MaterialScreenViewModel::class.java, "onToolbarDislikeClick", "onToolbarDislikeClick()V", 0), Function0<Unit> {
    public override operator fun invoke(): Unit = 
        (this.receiver as MaterialScreenViewModel).onToolbarDislikeClick()
}
