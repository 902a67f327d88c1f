package ru.valvario.material.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference to onFeedbackActionClicked. A receiver of another type fails with
 * ClassCastException when invoked.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelInitialStateClosure2`(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, MaterialScreenViewModel::class.java, "onFeedbackActionClicked", "onFeedbackActionClicked()V", 0), Function0<Unit> {
    public override operator fun invoke(): Unit = 
        (this.receiver as MaterialScreenViewModel).onFeedbackActionClicked()
}
