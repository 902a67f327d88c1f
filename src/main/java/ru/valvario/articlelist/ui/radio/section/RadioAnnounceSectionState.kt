/*
 * Immutable view state for the radio announce section. It holds loading and empty flags plus
 * optional content, which bundles a title, an optional bottom button, the announce items and a
 * per-item viewed callback.
 */
package ru.valvario.articlelist.ui.radio.section

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.title.TitleModel

data class RadioAnnounceSectionState(
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val content: Content?,
) : ViewModelState {

    data class Content(
        val title: TitleModel,
        val bottomButtonModel: ButtonModel?,
        val items: List<AnnounceModel>,
        val onItemViewed: (AnnounceModel) -> Unit,
    )
}
