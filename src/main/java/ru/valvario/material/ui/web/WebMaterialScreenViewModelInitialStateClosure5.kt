package ru.valvario.material.ui.web

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to showError on the view model; the receiver must be a
 * WebMaterialScreenViewModel or invoke fails its cast.
 */
internal class WebMaterialScreenViewModelInitialStateClosure5(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        WebMaterialScreenViewModel::class.java,
        "showError",
        "showError()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() = (this.receiver as WebMaterialScreenViewModel).showError()
}
