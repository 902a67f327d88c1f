/*
 * Immutable media tab state: selectedTabIndex mirrors segmentedControl.selectedIndex and indexes
 * mediaTabs, while a non-null onboardingScreenState hides the tabs.
 */
package ru.valvario.media.ui.main

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.media.api.MediaTab
import ru.valvario.media.ui.onboarding.RadioOnboardingScreenState
import ru.valvario.uikit.component.segmentedcontrol.SegmentedControlModel

data class MediaMainTabScreenState(
    val segmentedControl: SegmentedControlModel,
    val mediaTabs: List<MediaTab>,
    val selectedTabIndex: Int,
    val onboardingScreenState: RadioOnboardingScreenState?
) : ViewModelState
