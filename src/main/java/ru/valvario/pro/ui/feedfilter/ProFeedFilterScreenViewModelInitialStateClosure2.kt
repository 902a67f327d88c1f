/*
 * Function object whose every invocation calls the view model's reset.
 */
package ru.valvario.pro.ui.feedfilter

internal class ProFeedFilterScreenViewModelInitialStateClosure2(
    private val viewModel: ProFeedFilterScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reset()
    }
}
