/*
 * Function object whose every invocation calls the view model's onBackClick.
 */
package ru.valvario.pro.ui.feedfilter

internal class ProFeedFilterScreenViewModelInitialStateClosure(
    private val viewModel: ProFeedFilterScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClick()
    }
}
