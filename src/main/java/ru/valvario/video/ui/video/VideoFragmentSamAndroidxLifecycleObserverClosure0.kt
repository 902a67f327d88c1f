/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each emitted value to that
 * function.
 */
package ru.valvario.video.ui.video

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VideoFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashing go by the wrapped function, so two adapters around the same
        // function count as one observer when LiveData matches observers by equals.
        return (other is Observer<*>) && (other is FunctionAdapter) && (functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
