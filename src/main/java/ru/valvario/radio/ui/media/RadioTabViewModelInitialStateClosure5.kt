/*
 * No-argument callback: each call runs the view model's showDialogIfNeeded.
 */
package ru.valvario.radio.ui.media

internal class RadioTabViewModelInitialStateClosure5(
    private val viewModel: RadioTabViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.showDialogIfNeeded()
    }
}
