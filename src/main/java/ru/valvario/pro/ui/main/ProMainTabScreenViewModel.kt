package ru.valvario.pro.ui.main

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.pro.api.navigation.ProFeedFilterRoute
import ru.valvario.pro.data.storage.ProOnboardingStorageImpl
import ru.valvario.pro.ui.Strings
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.tabrow.TabRowModel

class ProMainTabScreenViewModel(
    private val remoteConfig: RemoteConfig,
    private val proOnboardingStorage: ProOnboardingStorageImpl,
    private val analytics: RbcAnalytics,
) : BaseViewModel<ProMainTabScreenState>() {

    /**
     * Order must match the tab titles: index 0 is the showcase, index 1 the personal feed.
     */
    private val tabs = listOf(ProMainTab.Showcase, ProMainTab.Feed)

    override fun initialState(): ProMainTabScreenState {
        return ProMainTabScreenState(
            title = Strings.localized().proScreenTitle,
            tabRow = TabRowModel(
                items = listOf(
                    TabRowModel.Item(title = Strings.localized().proTabMain),
                    TabRowModel.Item(title = Strings.localized().proTabFeed),
                ),
                selectedIndex = 0,
                onSelectedChanged = ::onTabSelected,
            ),
            tabs = tabs,
            selectedTabIndex = 0,
            onFeedFilterClick = ::onFeedFilterClick,
        )
    }

    /**
     * Opening the Pro tab counts as seeing its onboarding, so the badge on the main tab bar goes.
     */
    override fun onStateInit() {
        if (proOnboardingStorage.shouldShowOnboardingFlow.value) {
            proOnboardingStorage.updateShouldShowOnboarding(false)
        }
    }

    private fun onTabSelected(index: Int) {
        analytics.report {
            when (tabs[index]) {
                ProMainTab.Showcase -> sectionProMainClicked()
                ProMainTab.Feed -> sectionProMyPersonalFeedClicked()
            }
        }
        updateState { state ->
            state.copy(
                tabRow = state.tabRow.copy(selectedIndex = index),
                selectedTabIndex = index,
            )
        }
    }

    private fun onFeedFilterClick() {
        navigateTo(ProFeedFilterRoute)
    }
}
