/*
 * Function object whose every invocation asks the view model to run updateProCategories.
 */
package ru.valvario.pro.ui.feedfilter

internal class ProFeedFilterScreenViewModelUpdateProCategoriesClosure1x2x1x1(
    private val viewModel: ProFeedFilterScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateProCategories()
    }
}
