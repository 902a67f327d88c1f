/*
 * Loads showcases for a story nick through the view model's interactor. A null nick or a failed
 * request empties the section. Success records the nick, caches the showcases and displays them.
 */
package ru.valvario.radio.ui.media

import kotlinx.coroutines.CoroutineScope

internal class RadioTabViewModelLoadRadioShowcasesClosure(
    private val storyNick: String?,
    private val viewModel: RadioTabViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no nick there is nothing to ask for, so the section is cleared and the interactor
        // is never called.
        if (storyNick == null) {
            viewModel.updateState { state ->
                state.copy(
                    content = state.content.copy(
                        sectionTitle = null,
                        sectionListState = state.content.sectionListState.copy(false, emptyList())
                    )
                )
            }
            return
        }
        val result = viewModel.radioInteractor.getRadioShowcases(storyNick)
        // On failure the earlier nick and cache are kept; only the visible section is reset.
        if (result.isFailure) {
            viewModel.updateState { state ->
                state.copy(
                    content = state.content.copy(
                        sectionTitle = null,
                        sectionListState = state.content.sectionListState.copy(false, emptyList())
                    )
                )
            }
        }
        result.onSuccess { showcases ->
            viewModel.currentStoryNick = storyNick
            // Caching is keyed by nick, so a reload of the same nick replaces the earlier list.
            viewModel.loadedShowcases[storyNick] = showcases
            viewModel.displayShowcases(showcases)
        }
    }
}
