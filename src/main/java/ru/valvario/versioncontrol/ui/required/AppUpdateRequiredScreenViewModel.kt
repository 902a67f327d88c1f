/*
 * Drives a mandatory update screen. The initial state takes its title and subtitle from remote
 * config and its button label from localized strings. The button handler reports an analytics
 * event first and then navigates to the route of the store from app info. Back presses do nothing,
 * so the user cannot leave the screen this way.
 */
package ru.valvario.versioncontrol.ui.required

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.app.info.store
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.versioncontrol.navigation.route
import ru.valvario.versioncontrol.ui.Strings

class AppUpdateRequiredScreenViewModel(
    private val remoteConfig: RemoteConfig,
    private val appInfo: AppInfo,
    private val analytics: RbcAnalytics,
) : BaseViewModel<AppUpdateRequiredScreenState>() {

    override fun initialState() = AppUpdateRequiredScreenState(
        title = remoteConfig.forceUpdateTitle,
        subtitle = remoteConfig.forceUpdateDescription,
        buttonTitle = Strings.localized().versionControlUpdate,
        onButtonClick = ::onButtonClick
    )

    private fun onButtonClick() {
        analytics.report { inAppUpdateRequiredUpdateButtonClicked() }
        navigateTo(appInfo.store.route)
    }

    // The update is mandatory, so back navigation is ignored
    override fun onBackPressed() {}
}
