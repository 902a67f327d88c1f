/*
 * Drives the bottom tab bar of the main screen and keeps a history of selected tabs. The Pro tab
 * appears only while the Pro feature is enabled, so tab indexes shift when that flag changes.
 * Every change to the selected index rebuilds the state through an observable delegate. Tab
 * selection comes from tab bar clicks and from navigator events, and back presses walk the history
 * before leaving the screen. Selections are reported to analytics, and the Media and Pro badges
 * follow the onboarding flags.
 */
package ru.valvario.main.ui

import androidx.lifecycle.viewModelScope
import kotlin.NoWhenBranchMatchedException
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.main.R
import ru.valvario.main.api.MainScreenTabModel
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

internal class MainScreenViewModel(
    private val stringProvider: StringProvider,
    private val remoteConfig: RemoteConfig,
    private val proInteractor: ProInteractor,
    private val proOnboardingStorage: ProOnboardingStorage,
    private val radioOnboardingStorage: RadioOnboardingStorage,
    private val bottomNavigator: MainTabNavigatorImpl,
    private val analytics: RbcAnalytics,
) : BaseViewModel<MainScreenState>() {
    /**
     * One requester per tab is kept for the lifetime of the view model, so each rebuilt tab model
     * carries the same requester.
     */
    private val mainScrollToTopRequester = ScrollToTopRequester()
    private val mediaScrollToTopRequester = ScrollToTopRequester()
    private val proScrollToTopRequester = ScrollToTopRequester()
    private val tickerScrollToTopRequester = ScrollToTopRequester()
    private val profileScrollToTopRequester = ScrollToTopRequester()

    // Tab list that the current indexes refer to
    private var shownTabs: List<MainScreenTabModel> = getAvailableTabs()

    override fun initialState() = createState()

    private fun getAvailableTabs(): List<MainScreenTabModel> = listOfNotNull(
        MainScreenTabModel.Main(mainScrollToTopRequester),
        MainScreenTabModel.Media(mediaScrollToTopRequester),
        if (proInteractor.isProEnabled) MainScreenTabModel.Pro(proScrollToTopRequester) else null,
        MainScreenTabModel.Tickers(tickerScrollToTopRequester),
        MainScreenTabModel.Profile(profileScrollToTopRequester),
    )

    /**
     * Every assignment, even of an unchanged value, rebuilds and publishes the state.
     */
    private var currentTabIndex: Int by Delegates.observable(initialValue = 0) { _, _, _ ->
        updateState { createState() }
    }

    // History of selected tabs, used for back navigation between tabs
    private var tabQueueIndexes: List<Int> = listOf(currentTabIndex)

    override fun onStateInit() {
        super.onStateInit()
        // Navigator events name a tab by its class; a class missing from the current list (for
        // example Pro while disabled) gives -1 and is ignored.
        bottomNavigator.sharedFlow.onEach { tabClass ->
            val tabIdx = getAvailableTabs().indexOfFirst { tab ->
                tab::class == tabClass
            }
            if (tabIdx >= 0) {
                onTabClick(tabIdx)
            }
        }.launchIn(viewModelScope)
        // When the Pro flag changes, indexes in the history are remapped by tab class from the old
        // list to the new one. For example, with Pro shown, history [3, 2, 3] (Tickers, Pro,
        // Tickers) becomes [2, 2] once Pro is removed, and the fold collapses it to [2].
        proInteractor.isProEnabledFlow.onEach {
            val newTabs = getAvailableTabs()
            // The head of the history is always Main at index 0, because back presses never remove
            // the last entry, so the remapped list is never empty.
            tabQueueIndexes = tabQueueIndexes
                .mapNotNull { idx ->
                    val tabClass = shownTabs[idx]::class
                    newTabs.indexOfFirst { tab -> tab::class == tabClass }.takeIf { found -> found >= 0 }
                }
                .fold(emptyList<Int>()) { acc, idx -> if (acc.lastOrNull() == idx) acc else acc + idx }
            shownTabs = newTabs
            // This assignment already rebuilds the state, and the next line rebuilds it once more
            // after shownTabs is updated.
            currentTabIndex = tabQueueIndexes.last()
            updateState { createState() }
        }.launchIn(viewModelScope)
        // Either onboarding flag changing only needs a rebuild so the badges are recomputed; the
        // values themselves are read again inside toTabBarItems.
        combine(
            proOnboardingStorage.shouldShowOnboardingFlow,
            radioOnboardingStorage.shouldShowOnboardingFlow
        ) { proShowState, radioShowState ->
            updateState { createState() }
        }.launchIn(viewModelScope)
    }

    override fun onBackPressed() {
        // With only one entry left, back leaves the screen; otherwise the last selection is
        // dropped and the previous tab is shown again without analytics events.
        if (tabQueueIndexes.size == 1) {
            requireRouter().navigateBack()
        } else {
            tabQueueIndexes = tabQueueIndexes.dropLast(1)
            currentTabIndex = tabQueueIndexes.last()
        }
    }

    /**
     * Pages and tab bar items come from the same list in the same order, so one index selects
     * both.
     */
    private fun createState(): MainScreenState {
        return MainScreenState(
            tabBar = createTabBarModel(),
            availableScreenPages = getAvailableTabs(),
            selectedPageIndex = currentTabIndex,
        )
    }

    private fun createTabBarModel(): TabBarModel {
        return TabBarModel(
            items = getAvailableTabs().toTabBarItems(),
            selectedIndex = currentTabIndex,
            itemAtIndexClicked = ::onTabClick
        )
    }

    /**
     * Clicking a different tab selects it, reports analytics and appends it to the history.
     * Clicking the tab that is already selected only scrolls that tab to the top and leaves the
     * history unchanged.
     */
    private fun onTabClick(index: Int) {
        val selectedTab = getAvailableTabs()[index]
        if (currentTabIndex != index) {
            // Set before the history is appended, so the rebuilt state already shows the new tab.
            currentTabIndex = index
            val isMain = selectedTab is MainScreenTabModel.Main
            if (isMain) {
                // Main and Profile each send an extra open event in addition to the generic tab
                // click event below.
                analytics.reportEvent(EventAction.NewsMainOpened(openedFrom = "tabBarClicked"))
            }
            val isProfile = selectedTab is MainScreenTabModel.Profile
            if (isProfile) {
                analytics.reportEvent(EventAction.ProfileAccountOpened)
            }

            analytics.reportEvent(
                when {
                    isMain -> EventAction.TabNewsClicked
                    selectedTab is MainScreenTabModel.Media -> EventAction.TabVideoClicked
                    selectedTab is MainScreenTabModel.Pro -> EventAction.TabProClicked
                    selectedTab is MainScreenTabModel.Tickers -> EventAction.TabIndicatorsClicked
                    isProfile -> EventAction.TabProfileClicked
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            // Repeated visits are kept, so the history can hold the same index more than once.
            tabQueueIndexes = tabQueueIndexes + index
        } else {
            selectedTab.scrollToTopRequester.scrollToTop()
        }
    }

    private fun List<MainScreenTabModel>.toTabBarItems(): List<TabBarModel.Item> {
        return map {
            when (it) {
                is MainScreenTabModel.Main -> {
                    TabBarModel.Item.NonBackgrounded(
                        title = stringProvider.getString(R.string.navbar_main),
                        icon = IconPack.homeMediumStroked,
                        iconSelected = IconPack.homeMediumFilled,
                    )
                }
                is MainScreenTabModel.Media -> {
                    TabBarModel.Item.NonBackgrounded(
                        title = stringProvider.getString(R.string.navbar_media),
                        icon = IconPack.playMediumStroked,
                        iconSelected = IconPack.playMediumFilled,
                        badgeTitle = stringProvider.getString(R.string.navbar_media_badge).takeIf {
                            // The Media badge needs both the radio onboarding flag and the remote
                            // radio switch; otherwise takeIf yields null and no badge is shown.
                            radioOnboardingStorage.shouldShowOnboardingFlow.value
                                && remoteConfig.isRadioEnabled
                        },
                    )
                }
                is MainScreenTabModel.Pro -> {
                    TabBarModel.Item.Backgrounded.Preset.pro(
                        null,
                        badgeTitle = stringProvider.getString(R.string.navbar_pro_badge).takeIf {
                            // The Pro badge depends only on the Pro onboarding flag.
                            proOnboardingStorage.shouldShowOnboardingFlow.value
                        },
                    )
                }
                is MainScreenTabModel.Tickers -> {
                    TabBarModel.Item.NonBackgrounded(
                        title = stringProvider.getString(R.string.navbar_indicators),
                        icon = IconPack.chartInvestmentMediumStroked,
                        iconSelected = IconPack.chartInvestmentMediumFilled,
                    )
                }
                is MainScreenTabModel.Profile -> {
                    TabBarModel.Item.NonBackgrounded(
                        title = stringProvider.getString(R.string.navbar_profile),
                        icon = IconPack.userProfileMediumStroked,
                        iconSelected = IconPack.userProfileMediumFilled,
                    )
                }
            }
        }
    }
}
