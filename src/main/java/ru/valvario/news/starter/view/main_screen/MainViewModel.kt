/*
 * Holds the main screen's tab bar as a StateFlow whose whole model is rebuilt whenever the
 * selected tab id is assigned or the pro onboarding flag emits. Each rebuild reads currentTabId,
 * the remote config switch and the flag's current value. Only this class writes the state;
 * consumers read tabBarState.
 */
package ru.valvario.news.starter.view.main_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.news.starter.R
import ru.valvario.news.starter.data.ProOnboardingStorage
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.uikit.component.tabbar.TabBarModel
import ru.valvario.uikit.component.tabbar.TabBarModel.Item
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chartInvestmentMediumFilled
import ru.valvario.uikit.iconpack.icon.chartInvestmentMediumStroked
import ru.valvario.uikit.iconpack.icon.homeMediumFilled
import ru.valvario.uikit.iconpack.icon.homeMediumStroked
import ru.valvario.uikit.iconpack.icon.playMediumFilled
import ru.valvario.uikit.iconpack.icon.playMediumStroked
import ru.valvario.uikit.iconpack.icon.userProfileMediumFilled
import ru.valvario.uikit.iconpack.icon.userProfileMediumStroked

class MainViewModel(
    private val remoteConfig: RemoteConfig,
    private val stringProvider: StringProvider,
    private val proOnboardingStorage: ProOnboardingStorage
) : ViewModel() {

    /**
     * The observer fires on every assignment, even of an equal value, but not for the initial 0.
     * This delegate must stay declared above mutableTabBarState, whose initializer reads
     * currentTabId during construction.
     */
    var currentTabId: Int by Delegates.observable(0) { _, _, _ ->
            mutableTabBarState.value = createTabBarModel()
    }

    private val mutableTabBarState: MutableStateFlow<TabBarModel> =
        MutableStateFlow(createTabBarModel())

    val tabBarState: StateFlow<TabBarModel> = mutableTabBarState

    init {
        // Runs in viewModelScope, so it stops when the view model is cleared; each emission
        // rebuilds the model so the pro badge follows the flag.
        proOnboardingStorage.shouldShowOnboardingFlow.onEach {
            mutableTabBarState.value = createTabBarModel()
        }.launchIn(viewModelScope)
    }

    private fun createTabBarModel(): TabBarModel {
        // currentTabId is used directly as a position in the item list, and clicks are ignored
        // here. With proScreenEnabled false there are four items, so id 2 selects indicators.
        return TabBarModel(
            items = createTabs(),
            selectedIndex = currentTabId,
            itemAtIndexClicked = {}
        )
    }

    private fun createTabs(): List<TabBarModel.Item> {
        // listOfNotNull drops the pro item when its takeIf yields null. With both switches true
        // there are five items and the pro tab shows a badge; with the flag false, the pro tab has
        // no badge.
        return listOfNotNull(
            Item.NonBackgrounded(
                title = stringProvider.getString(R.string.navbar_main),
                icon = IconPack.homeMediumStroked,
                iconSelected = IconPack.homeMediumFilled
            ),
            Item.NonBackgrounded(
                title = stringProvider.getString(R.string.navbar_video),
                icon = IconPack.playMediumStroked,
                iconSelected = IconPack.playMediumFilled
            ),
            Item.Backgrounded.Preset.pro(
                title = null,
                badgeTitle = stringProvider.getString(R.string.navbar_pro_badge)
                    .takeIf { proOnboardingStorage.shouldShowOnboardingFlow.value }
            ).takeIf { remoteConfig.proScreenEnabled },
            Item.NonBackgrounded(
                title = stringProvider.getString(R.string.navbar_indicators),
                icon = IconPack.chartInvestmentMediumStroked,
                iconSelected = IconPack.chartInvestmentMediumFilled
            ),
            Item.NonBackgrounded(
                title = stringProvider.getString(R.string.navbar_profile),
                icon = IconPack.userProfileMediumStroked,
                iconSelected = IconPack.userProfileMediumFilled
            ),
        )
    }
}
