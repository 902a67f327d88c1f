/*
 * Wraps an untyped receiver as a callback that reports the index of a shown block to the view
 * model.
 */
package ru.valvario.material.ui


@Suppress("ClassName")
internal class `MaterialScreenViewModelInitialStateClosure3`(
    private val receiver: Any?
) : Function1<Int, Unit> {
    public override operator fun invoke(p1: Int): Unit = 
        (this.receiver as MaterialScreenViewModel).onBlockAtIndexShown(p1)
}
