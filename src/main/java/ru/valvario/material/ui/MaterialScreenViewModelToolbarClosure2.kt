package ru.valvario.material.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onToolbarFavoriteClick. The name and the "()V" signature must match the
 * target method.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelToolbarClosure2`(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, MaterialScreenViewModel::class.java, "onToolbarFavoriteClick", "onToolbarFavoriteClick()V", 0), Function0<Unit> {
    public override operator fun invoke(): Unit = 
        (this.receiver as MaterialScreenViewModel).onToolbarFavoriteClick()
}
