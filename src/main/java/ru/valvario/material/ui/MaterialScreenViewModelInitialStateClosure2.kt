/*
 * Wraps an untyped receiver as a no-argument callback for the view model's feedback action; other
 * receiver types fail the cast.
 */
package ru.valvario.material.ui


@Suppress("ClassName")
internal class `MaterialScreenViewModelInitialStateClosure2`(
    private val receiver: Any?
) : Function0<Unit> {
    public override operator fun invoke(): Unit = 
        (this.receiver as MaterialScreenViewModel).onFeedbackActionClicked()
}
