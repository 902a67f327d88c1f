package ru.valvario.material.ui.web

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's onPageVisible; invoke casts the stored receiver, so it must
 * be that view model.
 */
internal class WebMaterialScreenViewModelInitialStateClosure4(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        WebMaterialScreenViewModel::class.java,
        "onPageVisible",
        "onPageVisible()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() = (this.receiver as WebMaterialScreenViewModel).onPageVisible()
}
