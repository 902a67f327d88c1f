/*
 * Wraps an untyped receiver as a no-argument callback that runs the view model's back-press
 * handling.
 */
package ru.valvario.material.ui


@Suppress("ClassName")
internal class `MaterialScreenViewModelInitialStateClosure`(
    private val receiver: Any?
) : Function0<Unit> {
    public override operator fun invoke(): Unit = (this.receiver as MaterialScreenViewModel).onBackPressed()
}
