/*
 * Drives the news feed settings screen: initialState reads each flag from the manager to build the
 * switch cells, and each cell's callback passes a toggle to a guard handler, then to a switch
 * helper. The helpers let the manager veto the change, then update the screen state, write the
 * flag to the manager and report analytics. Guards check the current state, not the new value.
 * They block turning off main or interests while the other is off, and turning on central or pro
 * while main is off, and show a warning notification when they block a change. The radio switch
 * skips the guards and the analytics.
 */
package ru.valvario.articlelist.ui.settings

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.articlelist.NewsFeedManager
import ru.valvario.articlelist.ui.Strings
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.pro.api.domain.ProInteractor
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.cell.switchable.SwitchCellModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

internal class NewsFeedSettingsScreenViewModel(
    private val remoteConfig: RemoteConfig,
    private val manager: NewsFeedManager,
    private val appNotificationManager: AppNotificationManager,
    private val proInteractor: ProInteractor,
    private val analytics: RbcAnalytics,
) : BaseViewModel<NewsFeedSettingsScreenState>() {

    /**
     * Every isChecked comes from the manager, so the screen opens showing the stored preferences.
     */
    override fun initialState(): NewsFeedSettingsScreenState {
        val navigationBarModel = NavigationBarModel(
            title = Strings.localized().newsFeedSettingsTitle,
            onBackClickAction = { requireRouter().navigateBack() },
        )

        val mainSwitchModel = SwitchCellModel(
            title = Strings.localized().newsFeedSettingsMain,
            isChecked = manager.isMainEnabled,
            onCheckedChanged = ::onMainCheckChanged,
        )
        // Shown only when remote config enables the central column; otherwise the cell is null and
        // dropped from the item list.
        val centralSwitchModel = SwitchCellModel(
            title = Strings.localized().newsFeedSettingsCentral,
            isChecked = manager.isCentralEnabled,
            onCheckedChanged = ::onCentralCheckChanged,
        ).takeIf { remoteConfig.centralColumnHolderActive }
        // Present only when ProInteractor reports pro enabled; when the cell is null, switchPro
        // still writes the manager flag.
        val proSwitchModel = SwitchCellModel(
            title = Strings.localized().newsFeedSettingsPro,
            isChecked = manager.isProEnabled,
            onCheckedChanged = ::onProCheckChanged,
        ).takeIf {
            proInteractor.isProEnabled
        }
        val interestsSwitchModel = SwitchCellModel(
            title = Strings.localized().newsFeedSettingsInterests,
            isChecked = manager.areInterestsEnabled,
            onCheckedChanged = ::onInterestsCheckChanged,
        )
        val radioSwitchModel = SwitchCellModel(
            title = Strings.localized().newsFeedSettingsRadio,
            isChecked = manager.isRadioEnabled,
            onCheckedChanged = ::setIsRadioEnabled,
        )

        return NewsFeedSettingsScreenState(
            navigationBarModel = navigationBarModel,
            mainSwitchModel = mainSwitchModel,
            centralSwitchModel = centralSwitchModel,
            proSwitchModel = proSwitchModel,
            interestsSwitchModel = interestsSwitchModel,
            radioSwitchModel = radioSwitchModel,
        )
    }

    /**
     * Toggling main applies the same value to central and pro in the order main, central, pro,
     * with each step vetoable by the manager. Example: main on, interests on, the user turns main
     * off, so all three go off.
     */
    private fun onMainCheckChanged(isChecked: Boolean) {
        // Main news stays on while the interests feed is off
        if (state.value.mainSwitchModel.isChecked && state.value.interestsSwitchModel.isChecked.not()) {
            // The value is set back to true, and a warning asks the user to activate interests
            // first.
            switchMain(true)
            appNotificationManager.show(
                AppNotificationModel.warning(
                    title = Strings.localized().notificationWarningTitle,
                    subtitle = Strings.localized().activateInterestsFirsts,
                )
            )
        } else {
            switchMain(isChecked)
            switchCentral(isChecked)
            switchPro(isChecked)
        }
    }

    private fun onCentralCheckChanged(isChecked: Boolean) {
        // Blocks turning central on while main is off; comparing with == false means a missing
        // central cell never takes this branch. Example: main off, central off, a tap gives
        // isChecked true, and central is kept off with a warning.
        if (state.value.mainSwitchModel.isChecked.not() && state.value.centralSwitchModel?.isChecked == false) {
            switchCentral(false)
            appNotificationManager.show(
                AppNotificationModel.warning(
                    title = Strings.localized().notificationWarningTitle,
                    subtitle = Strings.localized().onlyWithMainNews,
                )
            )
        } else {
            switchCentral(isChecked)
        }
    }

    private fun onProCheckChanged(isChecked: Boolean) {
        // Same rule as central, applied to pro: with main off, pro cannot be turned on.
        if (state.value.mainSwitchModel.isChecked.not() && state.value.proSwitchModel?.isChecked == false) {
            switchPro(false)
            appNotificationManager.show(
                AppNotificationModel.warning(
                    title = Strings.localized().notificationWarningTitle,
                    subtitle = Strings.localized().onlyWithMainNews,
                )
            )
        } else {
            switchPro(isChecked)
        }
    }

    private fun onInterestsCheckChanged(isChecked: Boolean) {
        // With main off and interests on, interests cannot be turned off, mirroring the main rule
        // so that a single toggle never leaves both off.
        if (state.value.mainSwitchModel.isChecked.not() && state.value.interestsSwitchModel.isChecked) {
            switchInterests(true)
            appNotificationManager.show(
                AppNotificationModel.warning(
                    title = Strings.localized().notificationWarningTitle,
                    subtitle = Strings.localized().activateMainNewsFirsts,
                )
            )
        } else {
            switchInterests(isChecked)
        }
    }

    /**
     * Radio has no dependency rule, no manager veto and no analytics report.
     */
    private fun setIsRadioEnabled(isChecked: Boolean) {
        updateState {
            it.copy(
                radioSwitchModel = it.radioSwitchModel.copy(isChecked = isChecked)
            )
        }
        manager.isRadioEnabled = isChecked
    }

    private fun switchMain(isChecked: Boolean) {
        // If the manager refuses, neither the screen state nor the stored flag changes.
        if (manager.canMainBeSwitched(isChecked).not()) return
        updateState {
            it.copy(
                mainSwitchModel = it.mainSwitchModel.copy(isChecked = isChecked)
            )
        }
        // reportSettingsChanged reads the manager, so the flag must be written before it runs.
        manager.isMainEnabled = isChecked
        analytics.report { newsSettingsFiltersMainAndEditorsChoice() }
        reportSettingsChanged()
    }

    private fun switchPro(isChecked: Boolean) {
        // Unlike main, central and interests, pro changes send no analytics events.
        if (manager.canProBeSwitched(isChecked).not()) return
        updateState {
            it.copy(
                proSwitchModel = it.proSwitchModel?.copy(isChecked = isChecked)
            )
        }
        manager.isProEnabled = isChecked
    }

    private fun switchCentral(isChecked: Boolean) {
        if (manager.canCentralBeSwitched(isChecked).not()) return
        updateState {
            it.copy(
                centralSwitchModel = it.centralSwitchModel?.copy(isChecked = isChecked)
            )
        }
        manager.isCentralEnabled = isChecked
        analytics.report { newsSettingsFiltersEditorsChoice() }
        reportSettingsChanged()
    }

    private fun switchInterests(isChecked: Boolean) {
        if (manager.canInterestsBeSwitched(isChecked).not()) return
        updateState {
            it.copy(
                interestsSwitchModel = it.interestsSwitchModel.copy(isChecked = isChecked)
            )
        }
        manager.areInterestsEnabled = isChecked
        analytics.report { newsSettingsFiltersFeed() }
        reportSettingsChanged()
    }

    /**
     * Sends a snapshot of the four feed flags taken from the manager, not from the screen state;
     * radio is not included.
     */
    private fun reportSettingsChanged() {
        analytics.report {
            newsListAppearanceSettingsDidChange(
                isMainEnabled = manager.isMainEnabled,
                areInterestsEnabled = manager.areInterestsEnabled,
                isCentralEnabled = manager.isCentralEnabled,
                isProEnabled = manager.isProEnabled,
            )
        }
    }
}
