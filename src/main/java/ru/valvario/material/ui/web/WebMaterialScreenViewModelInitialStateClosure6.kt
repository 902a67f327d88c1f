/*
 * Invoking it casts the receiver to WebMaterialScreenViewModel; any other receiver type throws
 * ClassCastException.
 */
package ru.valvario.material.ui.web


/**
 * Bound reference to onToolbarShareClick.
 */
internal class WebMaterialScreenViewModelInitialStateClosure6(private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() = (this.receiver as WebMaterialScreenViewModel).onToolbarShareClick()
}
