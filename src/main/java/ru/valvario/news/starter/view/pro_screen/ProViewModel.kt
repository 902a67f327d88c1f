/*
 * Backs the Pro tab screen. It reads a remote config flag for the interests tab, opens feed
 * settings, reports an analytics event for each tab tap and manages an onboarding overlay. The
 * onboarding state is built once when the view model is created, from the storage flag and string
 * resources, and is exposed as a read-only StateFlow in which null means no onboarding. Pressing
 * the onboarding button sets the flow to null and writes false to storage.
 */
package ru.valvario.news.starter.view.pro_screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.data.ProOnboardingStorage
import ru.valvario.news.starter.view.pro_screen.model.ProOnboardingScreenState
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.RbcProGoldGradient

class ProViewModel(
    val rc: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics,
    private val proOnboardingStorage: ProOnboardingStorage,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * This initialiser runs during construction, so storage and stringProvider must already be
     * usable when the view model is created.
     */
    private val proOnboardingScreenStateMutableFlow: MutableStateFlow<ProOnboardingScreenState?> =
        MutableStateFlow(value = proOnboardingInitialScreenState())

    val proOnboardingScreenStateFlow: StateFlow<ProOnboardingScreenState?> =
        proOnboardingScreenStateMutableFlow.asStateFlow()

    fun isProInterestsTabEnabled(): Boolean = rc.proInterestsTabEnabled

    fun goCategoriesFilterClicked() {
        FragmentNavigator.goToProFeedSettings()
    }

    fun onTabClick(tabIndex: Int) {
        // Tab indices are fixed: 0 is main, 1 is feed and 2 is interests. Any other index, such as
        // 3, throws a RuntimeException and reports nothing.
        val event = when (tabIndex) {
            0 -> EventAction.ProMainSectionClicked

            1 -> EventAction.ProFeedSectionClicked

            2 -> EventAction.ProInterestsSectionClicked

            else -> throw RuntimeException("Unexpected page index!")
        }
        rbcAnalytics.reportEvent(event)
    }

    private fun proOnboardingInitialScreenState(): ProOnboardingScreenState? {
        return if (!proOnboardingStorage.shouldShowOnboardingFlow.value) {
            null
        } else {
            ProOnboardingScreenState(
                image = IconPack.RbcProGoldGradient,
                title = stringProvider.getString(R.string.pro_onboarding_title),
                subtitle = stringProvider.getString(R.string.pro_onboarding_subtitle),
                buttonTitle = stringProvider.getString(R.string.pro_onboarding_button_title),
                onButtonClick = ::onOnboardingButtonClick
            )
        }
    }

    private fun onOnboardingButtonClick() {
        // Hides the overlay through the flow first, then saves the flag so that storage also
        // records the onboarding as done.
        proOnboardingScreenStateMutableFlow.update { null }
        proOnboardingStorage.updateShouldShowOnboarding(false)
    }
}
