/*
 * Function object whose every invocation calls the view model's apply.
 */
package ru.valvario.pro.ui.feedfilter

internal class ProFeedFilterScreenViewModelInitialStateClosure3(
    private val viewModel: ProFeedFilterScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.apply()
    }
}
