package ru.valvario.material.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onToolbarShareClick. The name and the "()V" signature must match the target
 * method.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelToolbarClosure5`(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, MaterialScreenViewModel::class.java, "onToolbarShareClick", "onToolbarShareClick()V", 0), Function0<Unit> {
    public override operator fun invoke(): Unit = 
        (this.receiver as MaterialScreenViewModel).onToolbarShareClick()
}
