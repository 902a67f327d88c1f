package ru.valvario.material.ui.web

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onToolbarShareClick; the name and signature strings let it compare equal to
 * other references to the same method.
 */
internal class WebMaterialScreenViewModelInitialStateClosure6(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        WebMaterialScreenViewModel::class.java,
        "onToolbarShareClick",
        "onToolbarShareClick()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() = (this.receiver as WebMaterialScreenViewModel).onToolbarShareClick()
}
