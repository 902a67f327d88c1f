package ru.valvario.video.ui.watching

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps a bound view model's onExitFullScreenClick as a no-argument function that can be passed as
 * a callback.
 */
internal class WatchVideoScreenViewModelOnVideoModelLoadedClosure1x2(receiver: Any?): FunctionReferenceImpl(0, receiver, WatchVideoScreenViewModel::class.java, "onExitFullScreenClick", "onExitFullScreenClick()V", 0), Function0<Unit> {
	/**
	 * Throws ClassCastException if the receiver is not a WatchVideoScreenViewModel.
	 */
	override fun invoke() {
  (receiver as WatchVideoScreenViewModel).onExitFullScreenClick()
 }
}
