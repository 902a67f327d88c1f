/*
 * Calls showError on the receiver; any other receiver type fails the cast with ClassCastException.
 */
package ru.valvario.material.ui.web


internal class WebMaterialScreenViewModelInitialStateClosure5(private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() = (this.receiver as WebMaterialScreenViewModel).showError()
}
