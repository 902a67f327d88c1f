/*
 * A callback with no arguments that calls the view model's onAllCategoryClick.
 */
package ru.valvario.video.ui.media

internal class VideoTabScreenViewModelUpdateContentStateClosure1x10(
    private val viewModel: VideoTabScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAllCategoryClick()
    }
}
