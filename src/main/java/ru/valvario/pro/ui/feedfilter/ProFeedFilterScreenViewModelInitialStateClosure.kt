package ru.valvario.pro.ui.feedfilter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's onBackClick, usable wherever a no-argument callback is
 * expected.
 */
internal class ProFeedFilterScreenViewModelInitialStateClosure(viewModel: Any) : () -> Unit,
    FunctionReferenceImpl(0, viewModel, ProFeedFilterScreenViewModel::class.java, "onBackClick", "onBackClick()V", 0) {
    override fun invoke() {
        (receiver as ProFeedFilterScreenViewModel).onBackClick()
    }
}
