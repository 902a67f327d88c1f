/*
 * Builds the soft-update screen state from remote config texts and localized button labels, and
 * wires both buttons to private handlers. Each handler first reports an analytics event and then
 * navigates: update opens the store route, and later goes back.
 */
package ru.valvario.versioncontrol.ui.recommend

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.app.info.store
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.versioncontrol.navigation.route
import ru.valvario.versioncontrol.ui.Strings

class AppUpdateRecommendScreenViewModel(
    private val remoteConfig: RemoteConfig,
    private val appInfo: AppInfo,
    private val analytics: RbcAnalytics
) : BaseViewModel<AppUpdateRecommendScreenState>() {

    /**
     * The title and subtitle take whatever values remote config holds when the initial state is
     * built.
     */
    override fun initialState() =
        AppUpdateRecommendScreenState(
            title = remoteConfig.softUpdateTitle,
            subtitle = remoteConfig.softUpdateDescription,
            positiveButtonTitle = Strings.localized().versionControlUpdate,
            negativeButtonTitle = Strings.localized().versionControlLater,
            onPositiveButtonClick = ::onPositiveButtonClick,
            onNegativeButtonClick = ::onNegativeButtonClick
        )

    /**
     * The event is reported before navigation, so it is sent before the screen changes.
     */
    private fun onPositiveButtonClick() {
        analytics.report {
            inAppUpdateRecommendedUpdateButtonClicked()
        }
        // The destination is derived from appInfo's store through the imported route extension.
        navigateTo(appInfo.store.route)
    }

    private fun onNegativeButtonClick() {
        analytics.report {
            inAppUpdateRecommendedLaterButtonClicked()
        }
        requireRouter().navigateBack()
    }
}
