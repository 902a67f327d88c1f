/*
 * Wraps an untyped receiver as a no-argument callback for the toolbar's share action; other
 * receiver types fail the cast.
 */
package ru.valvario.material.ui


/**
 * Bound reference to onToolbarShareClick.
 */
@Suppress("ClassName")
internal class `MaterialScreenViewModelToolbarClosure5`(
    private val receiver: Any?
) : Function0<Unit> {
    public override operator fun invoke(): Unit = 
        (this.receiver as MaterialScreenViewModel).onToolbarShareClick()
}
