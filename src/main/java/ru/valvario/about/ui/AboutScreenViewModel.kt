/*
 * Builds the About screen state once from app info and localized strings, and wires each click to
 * a private handler that navigates through the router. The version text joins the name and the
 * code, so name 2.3.1 with code 231 gives the argument "2.3.1 (231)". Build flags gate the testers
 * entry. The legal pages open in the in-app web view, while the website opens in the external
 * browser.
 */
package ru.valvario.about.ui

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.osslicenses.api.OssLicenseListScreenRoute
import ru.valvario.testers.api.TestersRoute
import ru.valvario.webview.api.BrowserRoute
import ru.valvario.webview.api.WebViewUrlRoute

class AboutScreenViewModel(
    private val appInfo: AppInfo,
) : BaseViewModel<AboutScreenState>() {

    override fun initialState(): AboutScreenState {
        // The stored instant is converted using the device's current zone, so the shown date can
        // differ by a day between time zones.
        val lastUpdatedDateTime = appInfo.lastUpdatedTime.toLocalDateTime(TimeZone.currentSystemDefault())
        val lastUpdatedString = lastUpdatedDateTime.format(DateTimeFormat.ShortDate)
        return AboutScreenState(
            titleText = Strings.localized().aboutAppTitle,
            appVersionText = Strings.localized().aboutAppVersion("${appInfo.versionName} (${appInfo.versionCode})"),
            lastUpdateText = Strings.localized().aboutAppLastUpdate(lastUpdatedString),

            licenceText = Strings.localized().aboutAppLicense,

            politicsText = Strings.localized().aboutAppPolitics,
            paywallText = Strings.localized().aboutAppPaywall,

            phoneText = Strings.localized().aboutAppPhone,
            websiteText = Strings.localized().aboutAppWebsite,

            onAppVersionClick = ::onAppVersionClick,
            onBackClick = ::back,
            onLicenceClick = ::onLicenseClick,

            onPoliticsClick = ::onPoliticsClick,
            onPaywallClick = ::onPaywallClick,

            onWebsiteClick = ::onWebsiteClick
        )
    }

    /**
     * The router is looked up when the click happens rather than when the initial state is built.
     */
    private fun back() = requireRouter().navigateBack()

    private fun onAppVersionClick() {
        // The testers screen is not reachable from non-debug production builds
        if (appInfo.isProdBuild && !appInfo.isDebugBuild) return
        // Reached in debug builds and in every non-prod build, because only the prod-and-not-debug
        // combination returns early.
        return requireRouter().navigateTo(TestersRoute)
    }

    private fun onLicenseClick() = requireRouter().navigateTo(OssLicenseListScreenRoute)

    private fun onPoliticsClick() = requireRouter().navigateTo(WebViewUrlRoute("https://www.newsportal.example/confidential"))
    private fun onPaywallClick() = requireRouter().navigateTo(WebViewUrlRoute("https://www.newsportal.example/legal"))

    private fun onWebsiteClick() = requireRouter().navigateTo(BrowserRoute("https://www.newsportal.example"))
}
