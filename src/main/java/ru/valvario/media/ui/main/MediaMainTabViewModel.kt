/*
 * Builds and updates the media tab state. initialState assembles the segmented control, whose
 * callbacks copy the chosen index into both the control and selectedTabIndex and report tab clicks
 * to analytics. It also builds the onboarding state, which is shown only when both storage and
 * remote config allow it. onStateInit registers a handler with the tab navigator, so external
 * navigation requests select a tab the same way.
 */
package ru.valvario.media.ui.main

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.media.api.MediaTab
import ru.valvario.media.data.RadioOnboardingStorageImpl
import ru.valvario.media.ui.Strings
import ru.valvario.media.ui.onboarding.RadioOnboardingScreenState
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.segmentedcontrol.SegmentedControlModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.soundMediumStroked

class MediaMainTabViewModel(
    private val radioOnboardingStorage: RadioOnboardingStorageImpl,
    private val mediaTabNavigator: MediaTabNavigatorImpl,
    private val remoteConfig: RemoteConfig,
    private val analytics: RbcAnalytics
) : BaseViewModel<MediaMainTabScreenState>() {
    /**
     * The order must match the segment items below, with index 0 as Radio and index 1 as Video,
     * because the click callback and the navigator handler translate between index and tab through
     * this list.
     */
    private val mediaTabs = listOf(MediaTab.Radio, MediaTab.Video)

    override fun initialState(): MediaMainTabScreenState {
        val segmentedControl = SegmentedControlModel(
            items = listOf(
                SegmentedControlModel.Item(Strings.localized().multimediaSegmentRadio),
                SegmentedControlModel.Item(Strings.localized().multimediaSegmentVideo)
            ),
            selectedIndex = 0,
            onSelectedChanged = { index ->
                updateState { with(it) {
                    copy(
                        segmentedControl = this.segmentedControl.copy(selectedIndex = index),
                        selectedTabIndex = index
                    )
                } }
            },
            onSegmentClick = { selectedIndex ->
                analytics.report {
                    val mediaItem = mediaTabs[selectedIndex]
                    when (mediaItem) {
                        MediaTab.Radio -> radioTabClicked()
                        MediaTab.Video -> videoTabClicked()
                    }
                }
            }
        )

        val radioOnBoardingScreenState = RadioOnboardingScreenState(
            icon = IconPack.soundMediumStroked,
            title = Strings.localized().radioOnboardingTitle,
            subtitle = Strings.localized().radioOnboardingSubtitle,
            buttonTitle = Strings.localized().radioOnboardingButtonTitle
        ) {
            // Dismissal clears the state first, which switches the screen to the tab content, and
            // then persists false so later initial states skip onboarding.
            updateState { with(it) { copy(onboardingScreenState = null) } }
            radioOnboardingStorage.updateShouldShowOnboarding(false)
        }

        // The check is read once at creation: for example, a true flag with radio disabled yields
        // null, so onboarding stays hidden even though the stored flag remains true.
        val initialOnboardingScreenState = if(
            radioOnboardingStorage.shouldShowOnboardingFlow.value &&
            remoteConfig.isRadioEnabled
        ) radioOnBoardingScreenState
        else null

        return MediaMainTabScreenState(
            segmentedControl = segmentedControl,
            mediaTabs = mediaTabs,
            selectedTabIndex = 0,
            onboardingScreenState =  initialOnboardingScreenState
        )
    }

    override fun onStateInit() {
        mediaTabNavigator.registerHandler { mediaTab ->
            val tabIndex = mediaTabs.indexOf(mediaTab)
            // indexOf returns -1 for a tab that is not in mediaTabs, and that value is stored
            // unchanged in both fields.
            updateState { with(it) {
                copy(
                    segmentedControl = segmentedControl.copy(selectedIndex = tabIndex),
                    selectedTabIndex = tabIndex
                )
            } }
        }
    }
}
