package ru.valvario.video.ui.watching

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps a bound view model's onQualityClick as a no-argument function that can be passed as a
 * callback.
 */
internal class WatchVideoScreenViewModelOnVideoModelLoadedClosure1x3(receiver: Any?): FunctionReferenceImpl(0, receiver, WatchVideoScreenViewModel::class.java, "onQualityClick", "onQualityClick()V", 0), Function0<Unit> {
	/**
	 * Throws ClassCastException if the receiver is not a WatchVideoScreenViewModel.
	 */
	override fun invoke() {
  (receiver as WatchVideoScreenViewModel).onQualityClick()
 }
}
