/*
 * Supplies content for an animated-visibility scope: an error screen whose lambda calls the view
 * model's load, so a new category request can start from there.
 */
package ru.valvario.video.ui.channels

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import ru.valvario.core.components.ErrorScreenComposable

internal class ChannelsContentChannelsContentClosure3x1(
    private val viewModel: ChannelsListViewModel,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        ErrorScreenComposable {
            viewModel.load()
        }
    }
}
