package ru.valvario.pro.ui.feedfilter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's apply; each invoke calls it on the captured receiver.
 */
internal class ProFeedFilterScreenViewModelInitialStateClosure3(viewModel: Any) : () -> Unit,
    FunctionReferenceImpl(0, viewModel, ProFeedFilterScreenViewModel::class.java, "apply", "apply()V", 0) {
    override fun invoke() {
        (receiver as ProFeedFilterScreenViewModel).apply()
    }
}
