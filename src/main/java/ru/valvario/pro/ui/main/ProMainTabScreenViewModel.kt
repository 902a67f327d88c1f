/*
 * Holds the Pro tab's state. It builds the tab list once from remote config, clears the onboarding
 * flag when the state starts, and on each tab change reports analytics and moves the tab row and
 * selectedTabIndex together.
 */
package ru.valvario.pro.ui.main

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.pro.api.navigation.ProFeedFilterRoute
import ru.valvario.pro.data.storage.ProOnboardingStorageImpl
import ru.valvario.pro.ui.Strings
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.tabrow.TabRowModel

/**
 * The concrete storage class is injected because updateShouldShowOnboarding is not part of the
 * ProOnboardingStorage interface.
 */
class ProMainTabScreenViewModel(
    private val remoteConfig: RemoteConfig,
    private val proOnboardingStorage: ProOnboardingStorageImpl,
    private val analytics: RbcAnalytics,
) : BaseViewModel<ProMainTabScreenState>() {

    /**
     * The showcase and the personal feed always; the interests page only when remote config
     * enables it.
     */
    private val tabs = listOfNotNull(
        ProMainTab.Showcase,
        ProMainTab.Feed,
        ProMainTab.Interests.takeIf { remoteConfig.proInterestsTabEnabled },
    )

    /**
     * Index 0 is always Showcase, so both selectedIndex and selectedTabIndex start at 0 and the
     * screen opens on the showcase.
     */
    override fun initialState(): ProMainTabScreenState {
        return ProMainTabScreenState(
            title = Strings.localized().proScreenTitle,
            tabRow = TabRowModel(
                items = tabs.map { tab ->
                    TabRowModel.Item(
                        title = when (tab) {
                            ProMainTab.Showcase -> Strings.localized().proTabMain
                            ProMainTab.Feed -> Strings.localized().proTabFeed
                            ProMainTab.Interests -> Strings.localized().proTabInterests
                        }
                    )
                },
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
        // The check skips a store write when the flag is already false.
        if (proOnboardingStorage.shouldShowOnboardingFlow.value) {
            proOnboardingStorage.updateShouldShowOnboarding(false)
        }
    }

    private fun onTabSelected(index: Int) {
        analytics.report {
            // With interests disabled, tabs has two entries, so indexes 0 and 1 map to Showcase
            // and Feed.
            when (tabs[index]) {
                ProMainTab.Showcase -> sectionProMainClicked()
                ProMainTab.Feed -> sectionProMyPersonalFeedClicked()
                ProMainTab.Interests -> sectionProInterestsClicked()
            }
        }
        // Both fields change in one copy, so the tab row highlight and the pager page are never
        // out of step.
        updateState { state ->
            state.copy(
                tabRow = state.tabRow.copy(selectedIndex = index),
                selectedTabIndex = index,
            )
        }
    }

    private fun onFeedFilterClick() {
        // Only navigates; no filter data is kept in this state.
        navigateTo(ProFeedFilterRoute)
    }
}
