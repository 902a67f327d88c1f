/*
 * Wraps an untyped receiver as a no-argument callback for the toolbar's like action; other
 * receiver types fail the cast.
 */
package ru.valvario.material.ui


/**
 * Bound reference to onToolbarLikeClick.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelToolbarClosure3`(
    private val receiver: Any?
) : Function0<Unit> {
    public override operator fun invoke(): Unit = 
        (this.receiver as MaterialScreenViewModel).onToolbarLikeClick()
}
