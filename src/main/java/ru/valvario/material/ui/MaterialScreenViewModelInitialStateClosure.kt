package ru.valvario.material.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound zero-argument reference to onBackPressed. The receiver is cast on each invocation, not at
 * construction.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelInitialStateClosure`(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, MaterialScreenViewModel::class.java, "onBackPressed", "onBackPressed()V", 0), Function0<Unit> {
    public override operator fun invoke(): Unit = (this.receiver as MaterialScreenViewModel).onBackPressed()
}
