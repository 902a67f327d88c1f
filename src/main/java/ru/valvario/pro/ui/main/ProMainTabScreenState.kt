/*
 * Immutable screen state of the Pro tab, plus the enum of its pages. The view model replaces it
 * with a copy on every tab change.
 */
package ru.valvario.pro.ui.main

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.tabrow.TabRowModel

/**
 * selectedTabIndex indexes tabs and is kept equal to the tab row's selectedIndex by every update.
 */
data class ProMainTabScreenState(
    val title: String,
    val tabRow: TabRowModel,
    val tabs: List<ProMainTab>,
    val selectedTabIndex: Int,
    val onFeedFilterClick: () -> Unit,
) : ViewModelState

/**
 * The pages of the Pro tab, in display order.
 */
enum class ProMainTab {
    Showcase,
    Feed,
    Interests,
}
