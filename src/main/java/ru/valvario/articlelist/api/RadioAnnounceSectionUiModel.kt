/*
 * Radio announcement section UI state: its source screen, navigation button visibility, and an
 * alternate title flag that defaults to off.
 */
package ru.valvario.articlelist.api

import ru.valvario.core.utils.composer.UiModel

data class RadioAnnounceSectionUiModel(
    val shouldUseAlterTitle: Boolean = false,
    val isNavigationButtonVisible: Boolean,
    val sourceScreen: SourceScreen,
) : UiModel {
    enum class SourceScreen {
        Main,
        Radio
    }
}
