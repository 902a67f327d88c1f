/*
 * Drives the bottom-tab main screen by building the list of tabs, with the Pro tab present only
 * while proInteractor reports it enabled, and turning the selected index into MainScreenState. Tab
 * bar clicks and tab classes emitted by bottomNavigator both go through onTabClick, which either
 * scrolls the current tab to top or switches tabs and appends to a visit history. Every assignment
 * to currentTabIndex rebuilds the state. Back presses pop that history until one entry remains,
 * then leave through the router. When Pro availability changes, the history is remapped from the
 * old tab order to the new one so that entries keep pointing at the same tabs.
 */
package ru.valvario.main.ui.main

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.MainOpenSource
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.main.api.MainScreenTabModel
import ru.valvario.main.ui.Strings
import ru.valvario.media.api.RadioOnboardingStorage
import ru.valvario.pro.api.data.ProOnboardingStorage
import ru.valvario.pro.api.domain.ProInteractor
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.heading.ScrollToTopRequester
import ru.valvario.uikit.component.tabbar.TabBarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chartInvestmentMediumFilled
import ru.valvario.uikit.iconpack.icon.chartInvestmentMediumStroked
import ru.valvario.uikit.iconpack.icon.homeMediumFilled
import ru.valvario.uikit.iconpack.icon.homeMediumStroked
import ru.valvario.uikit.iconpack.icon.playMediumFilled
import ru.valvario.uikit.iconpack.icon.playMediumStroked
import ru.valvario.uikit.iconpack.icon.userProfileMediumFilled
import ru.valvario.uikit.iconpack.icon.userProfileMediumStroked

class MainScreenViewModel(
    private val remoteConfig: RemoteConfig,
    private val proInteractor: ProInteractor,
    private val proOnboardingStorage: ProOnboardingStorage,
    private val radioOnboardingStorage: RadioOnboardingStorage,
    private val bottomNavigator: MainTabNavigatorImpl,
    private val analytics: RbcAnalytics,
) : BaseViewModel<MainScreenState>() {

    /**
     * One requester per tab, kept as fields so that the same instance is reused each time
     * availableTabs rebuilds its models.
     */
    private val mainScrollToTopRequester = ScrollToTopRequester()
    private val mediaScrollToTopRequester = ScrollToTopRequester()
    private val proScrollToTopRequester = ScrollToTopRequester()
    private val tickerScrollToTopRequester = ScrollToTopRequester()
    private val profileScrollToTopRequester = ScrollToTopRequester()

    /**
     * Index into availableTabs. Delegates.observable runs the callback on every assignment, even
     * when the value is unchanged, so each write rebuilds the screen state.
     */
    private var currentTabIndex by Delegates.observable(0) { _, _, _ ->
        updateState { createState() }
    }

    // History of visited tabs, used for back navigation between tabs
    private var tabQueueIndexes = listOf(currentTabIndex)

    /**
     * Recomputed on each access, so indexes shift with Pro availability: Tickers is index 3 with
     * Pro enabled and index 2 without it.
     */
    private val availableTabs: List<MainScreenTabModel>
        get() = listOfNotNull(
            MainScreenTabModel.Main(mainScrollToTopRequester),
            MainScreenTabModel.Media(mediaScrollToTopRequester),
            MainScreenTabModel.Pro(proScrollToTopRequester)
                .takeIf { proInteractor.isProEnabled },
            MainScreenTabModel.Tickers(tickerScrollToTopRequester),
            MainScreenTabModel.Profile(profileScrollToTopRequester),
        )

    // Tab classes matching the indexes in currentTabIndex and tabQueueIndexes
    private var shownTabClasses = availableTabs.map { it::class }

    override fun initialState() = createState()

    override fun onStateInit() {
        super.onStateInit()

        // The navigator emits a tab class. A class missing from the current list, such as Pro
        // while it is disabled, gives -1 and is ignored.
        bottomNavigator.sharedFlow.onEach { tabModel ->
            val clickTabIndex = availableTabs.indexOfFirst { it::class == tabModel }
            if (clickTabIndex >= 0) onTabClick(clickTabIndex)
        }.launchIn(viewModelScope)

        proInteractor.isProEnabledFlow
            .onEach {
                // Example: with Pro at index 2, the history [1, 2, 1] maps to [1, -1, 1], is
                // filtered to [1, 1], and the fold collapses consecutive repeats to [1]. An empty
                // result falls back to [0], the Main tab.
                val tabClasses = availableTabs.map { it::class }
                tabQueueIndexes = tabQueueIndexes
                    .map { tabClasses.indexOf(shownTabClasses[it]) }
                    .filter { it >= 0 }
                    .fold(listOf<Int>()) { acc, i -> if (acc.lastOrNull() == i) acc else acc + i }
                    .ifEmpty { listOf(0) }
                // The mapping above reads the old snapshot, so the snapshot is replaced only after
                // it.
                shownTabClasses = tabClasses
                // Reselects the last history entry, which also pushes a new state.
                currentTabIndex = tabQueueIndexes.last()
            }
            .launchIn(viewModelScope)

        // Rebuilds state when either onboarding flag changes, because the badges read these flows'
        // current values in toTabBarItems.
        combine(
            proOnboardingStorage.shouldShowOnboardingFlow,
            radioOnboardingStorage.shouldShowOnboardingFlow,
        ) { _, _ ->
            updateState { createState() }
        }.launchIn(viewModelScope)
    }

    override fun onBackPressed() {
        // A single history entry means there is no earlier tab to return to, so back leaves the
        // screen. Otherwise, for example, [0, 2, 4] becomes [0, 2] and tab 2 is selected.
        if (tabQueueIndexes.size == 1) {
            requireRouter().navigateBack()
        } else {
            tabQueueIndexes = tabQueueIndexes.dropLast(1)
            currentTabIndex = tabQueueIndexes.last()
        }
    }

    internal fun createState(): MainScreenState = MainScreenState(
        tabBar = createTabBarModel(),
        availableScreenPages = availableTabs,
        selectedPageIndex = currentTabIndex,
    )

    /**
     * Tab bar clicks are routed to onTabClick, the same path that navigator events take.
     */
    private fun createTabBarModel(): TabBarModel = TabBarModel(
        items = availableTabs.toTabBarItems(),
        selectedIndex = currentTabIndex,
        itemAtIndexClicked = ::onTabClick,
    )

    internal fun onTabClick(index: Int) {
        // An index outside availableTabs throws here. Navigator events are filtered before they
        // reach this point.
        val selectedTab = availableTabs[index]
        // Tapping the tab that is already selected scrolls it to top and leaves the history
        // unchanged, so clicks never add consecutive duplicates.
        if (currentTabIndex == index) {
            selectedTab.scrollToTopRequester.scrollToTop()
        } else {
            // Setting the index first pushes the new state before analytics are reported.
            currentTabIndex = index
            // Main and Profile each report an extra open event in addition to their tab-click
            // event below.
            if (selectedTab is MainScreenTabModel.Main) analytics.report { newsMainOpened(MainOpenSource.FromTabBarClicked) }
            if (selectedTab is MainScreenTabModel.Profile) analytics.report { profileAccountOpened() }
            analytics.report {
                when (selectedTab) {
                    is MainScreenTabModel.Main -> newsTabClicked()
                    is MainScreenTabModel.Media -> mediaTabClicked()
                    is MainScreenTabModel.Pro -> proTabClicked()
                    is MainScreenTabModel.Tickers -> indicatorsTabClicked()
                    is MainScreenTabModel.Profile -> profileTabClicked()
                }
            }
            // Appended last. Repeats of earlier tabs are kept, for example [0, 1, 0].
            tabQueueIndexes += index
        }
    }

    /**
     * Maps each tab to its item in the same order, so item positions match availableTabs indexes
     * and selectedIndex.
     */
    private fun List<MainScreenTabModel>.toTabBarItems(): List<TabBarModel.Item> {
        return map { tab ->
            when (tab) {
                is MainScreenTabModel.Main -> {
                    TabBarModel.Item.NonBackgrounded(
                        title = Strings.localized().navbarMain,
                        icon = IconPack.homeMediumStroked,
                        iconSelected = IconPack.homeMediumFilled,
                    )
                }
                is MainScreenTabModel.Media -> {
                    TabBarModel.Item.NonBackgrounded(
                        title = Strings.localized().navbarMedia,
                        icon = IconPack.playMediumStroked,
                        iconSelected = IconPack.playMediumFilled,
                        badgeTitle = Strings.localized().navbarMediaBadge.takeIf {
                            // The Media badge appears only while radio onboarding is pending and
                            // remote config enables radio. Otherwise badgeTitle is null.
                            radioOnboardingStorage.shouldShowOnboardingFlow.value &&
                                remoteConfig.isRadioEnabled
                        },
                    )
                }
                is MainScreenTabModel.Pro -> {
                    TabBarModel.Item.Backgrounded.Preset.pro(
                        null,
                        badgeTitle = Strings.localized().navbarProBadge.takeIf {
                            // The Pro badge shows while Pro onboarding is pending.
                            proOnboardingStorage.shouldShowOnboardingFlow.value
                        },
                    )
                }
                is MainScreenTabModel.Tickers -> {
                    TabBarModel.Item.NonBackgrounded(
                        title = Strings.localized().navbarIndicators,
                        icon = IconPack.chartInvestmentMediumStroked,
                        iconSelected = IconPack.chartInvestmentMediumFilled,
                    )
                }
                is MainScreenTabModel.Profile -> {
                    TabBarModel.Item.NonBackgrounded(
                        title = Strings.localized().navbarProfile,
                        icon = IconPack.userProfileMediumStroked,
                        iconSelected = IconPack.userProfileMediumFilled,
                    )
                }
            }
        }
    }
}
