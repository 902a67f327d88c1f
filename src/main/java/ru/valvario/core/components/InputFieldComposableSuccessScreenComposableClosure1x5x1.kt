/*
 * Function wrapper that forwards each invocation to the supplied onButtonClick callback.
 */
package ru.valvario.core.components

internal class InputFieldComposableSuccessScreenComposableClosure1x5x1(private val onButtonClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onButtonClick()
    }
}
