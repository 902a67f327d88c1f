/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to the
 * function.
 */
package ru.valvario.video.ui.watching

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WatchingVideoActivitySamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Wrappers around equal functions count as the same observer, and hashCode follows the same
     * rule.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
