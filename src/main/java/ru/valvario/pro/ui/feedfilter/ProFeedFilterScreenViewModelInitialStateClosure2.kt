package ru.valvario.pro.ui.feedfilter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's reset; each invoke calls it on the captured receiver.
 */
internal class ProFeedFilterScreenViewModelInitialStateClosure2(viewModel: Any) : () -> Unit,
    FunctionReferenceImpl(0, viewModel, ProFeedFilterScreenViewModel::class.java, "reset", "reset()V", 0) {
    override fun invoke() {
        (receiver as ProFeedFilterScreenViewModel).reset()
    }
}
