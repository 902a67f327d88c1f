/*
 * Invokes onPageVisible on the receiver; a non-WebMaterialScreenViewModel receiver throws
 * ClassCastException.
 */
package ru.valvario.material.ui.web


internal class WebMaterialScreenViewModelInitialStateClosure4(private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() = (this.receiver as WebMaterialScreenViewModel).onPageVisible()
}
