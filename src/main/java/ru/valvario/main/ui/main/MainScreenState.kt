/*
 * Immutable snapshot of the main screen: the tab bar model, the tab pages and the selected page
 * index.
 */
package ru.valvario.main.ui.main

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.main.api.MainScreenTabModel
import ru.valvario.uikit.component.tabbar.TabBarModel

data class MainScreenState(
    val tabBar: TabBarModel,
    val availableScreenPages: List<MainScreenTabModel>,
    val selectedPageIndex: Int,
) : ViewModelState
