/*
 * Wraps a bound view model's onCancelQualityDialog as a no-argument function for use as a
 * callback.
 */
package ru.valvario.video.ui.watching

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WatchVideoScreenViewModelOnQualityClickClosure1x2(receiver: Any?): FunctionReferenceImpl(0, receiver, WatchVideoScreenViewModel::class.java, "onCancelQualityDialog", "onCancelQualityDialog()V", 0), Function0<Unit> {
	/**
	 * Throws ClassCastException if the receiver is not a WatchVideoScreenViewModel.
	 */
	override fun invoke() {
  (receiver as WatchVideoScreenViewModel).onCancelQualityDialog()
 }
}
