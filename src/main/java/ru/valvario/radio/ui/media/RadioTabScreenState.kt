package ru.valvario.radio.ui.media

import ru.valvario.articlelist.api.RadioAnnounceSectionUiModel
import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.radio.ui.section.RadioSectionListState
import ru.valvario.radio.ui.stationselection.RadioStationSelectionDialogModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.radio.radioplayer.RadioPlayerModel

/**
 * Состояние экрана радио.
 */
data class RadioTabScreenState(
    val isLoading: Boolean,
    val emptyState: EmptyStateModel?,
    val content: Content,
) : ViewModelState {

    /**
     * Содержимое экрана с радиоплеером и программами.
     */
    data class Content(
        val title: String,
        val radioCard: RadioPlayerModel,
        val schedule: RadioProgramScheduleState,
        val radioSection: RadioAnnounceSectionUiModel?,
        val sectionListState: RadioSectionListState,
        val dialog: RadioStationSelectionDialogModel?,
        val onRefresh: () -> Unit,
    )
}
