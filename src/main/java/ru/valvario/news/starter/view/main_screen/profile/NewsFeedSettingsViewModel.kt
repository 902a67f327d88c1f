/*
 * Keeps four news feed toggle states as LiveData and mirrors them onto the feed manager. The
 * LiveData values all start false, so init() must run first to copy in the manager's stored
 * values. Each switch asks the manager whether the change is allowed before updating the LiveData
 * and then the manager. Main, central and interests changes then report a switch event followed by
 * a changed() snapshot. Remote config only answers the two availability queries.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.INewsFeedManager
import ru.valvario.news.starter.common.RemoteConfig

class NewsFeedSettingsViewModel(
    private var rc: RemoteConfig,
    private var manager: INewsFeedManager,
    private val rbcAnalytics: RbcAnalytics,
) : ViewModel(), INewsFeedSettings {

    /**
     * Observers see every section as off until init() replaces these false defaults.
     */
    var switchMainLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var switchCentralLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var switchProLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var switchInterests: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun centralColumnHolderActive(): Boolean = rc.centralColumnHolderActive

    override fun proFeaturesEnabled(): Boolean = rc.proFeaturesEnabled

    override fun init() {
        switchMainLiveData.value = manager.isMainEnabled
        switchInterests.value = manager.areInterestsEnabled
        switchCentralLiveData.value = manager.isCentralEnabled
        switchProLiveData.value = manager.isProEnabled
    }

    override fun switchMain(state: Boolean) {
        // A rejected change touches neither the LiveData nor the manager, so observers keep the
        // old value.
        if (manager.canMainBeSwitched(state)) {
            switchMainLiveData.value = state
            manager.isMainEnabled = state
            rbcAnalytics.reportEvent(EventAction.MainSwitch)
            changed()
        }

    }

    /**
     * Unlike the other three switches, a pro change sends no analytics event and no changed()
     * snapshot.
     */
    override fun switchPro(state: Boolean) {
        if (manager.canProBeSwitched(state)) {
            switchProLiveData.value = state
            manager.isProEnabled = state
        }
    }

    override fun switchCentral(state: Boolean) {
        if (manager.canCentralBeSwitched(state)) {
            switchCentralLiveData.value = state
            manager.isCentralEnabled = state
            rbcAnalytics.reportEvent(EventAction.CentralSwitch)
            changed()
        }
    }

    override fun switchInterests(state: Boolean) {
        if (manager.canInterestsBeSwitched(state)) {
            switchInterests.value = (state)
            manager.areInterestsEnabled = (state)
            rbcAnalytics.reportEvent(EventAction.FeedSwitch)
            changed()
        }
    }

    /**
     * Resets only the main, pro and central LiveData. Interests and the manager's stored flags are
     * unchanged, so a later init() brings back the saved values.
     */
    override fun clearSwitches() {
        switchMainLiveData.value = false
        switchProLiveData.value = false
        switchCentralLiveData.value = false
    }

    /**
     * The flags are read from the manager, not the LiveData, so right after clearSwitches() this
     * event would still report the values from before the reset.
     */
    override fun changed() {
        rbcAnalytics.reportEvent(
            EventAction.NewsListAppearanceSettingsDidChange(
                manager.isMainEnabled,
                manager.areInterestsEnabled,
                manager.isCentralEnabled,
                manager.isProEnabled,
            )
        )
    }
}
