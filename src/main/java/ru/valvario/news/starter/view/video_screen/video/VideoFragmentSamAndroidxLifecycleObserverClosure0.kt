/*
 * Adapts a plain Kotlin function to a LiveData Observer, passing each changed value straight to
 * it. Equality and hash code follow the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VideoFragmentSamAndroidxLifecycleObserverClosure0<T>(
  private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: T) {
    function(value)
  }

  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
