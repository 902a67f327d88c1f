package ru.valvario.pro.ui.feedfilter

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Adapted reference that drops the Job returned by updateProCategories so it fits a Unit callback.
 */
internal class ProFeedFilterScreenViewModelUpdateProCategoriesClosure1x2x1x1(viewModel: Any) : () -> Unit,
    AdaptedFunctionReference(0, viewModel, ProFeedFilterScreenViewModel::class.java, "updateProCategories", "updateProCategories()Lkotlinx/coroutines/Job;", 8) {
    override fun invoke() {
        (receiver as ProFeedFilterScreenViewModel).updateProCategories()
    }
}
