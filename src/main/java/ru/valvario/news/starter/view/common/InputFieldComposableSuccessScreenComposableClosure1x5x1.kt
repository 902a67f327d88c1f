/*
 * Click-handler wrapper that forwards each invocation to the onButtonClick callback it was built
 * with.
 */
package ru.valvario.news.starter.view.common

internal class InputFieldComposableSuccessScreenComposableClosure1x5x1 (private val onButtonClick : () -> Unit) : () -> Unit {

    override fun invoke() {
        onButtonClick.invoke()
    }
}
