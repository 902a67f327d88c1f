/*
 * Builds the state for the about screen and sends its taps to other screens. AboutViewModel fills
 * AboutState once in initialState, using texts from StringProvider and version and update data
 * from AppInfo. It passes its private handlers into that state as callbacks. Each handler gets the
 * router from requireRouter and navigates: back, to the testers screen, to the licenses route, to
 * WebViewUrlRoute for the policy and paywall pages, or to UrlRoute for the website.
 */
package ru.valvario.about.ui

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.about.R
import ru.valvario.about.ui.licenses.OpenSourcesLicensesRoute
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.navigation.UrlRoute
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.testers.api.TestersRoute
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.webview.api.WebViewUrlRoute

class AboutViewModel(
    private val stringProvider: StringProvider,
    private val appInfo: AppInfo,
) : BaseViewModel<AboutState>() {

    /**
     * The version shows the name with the code in brackets, so versionName 1.4.2 and versionCode
     * 42 give "1.4.2 (42)". The last update instant is converted to the device's current time zone
     * before it is formatted as a short date, so the day shown depends on that zone. No click
     * callback is passed for phoneText.
     */
    override fun initialState(): AboutState = AboutState(
        titleText = stringProvider.getString(R.string.about_app_title),
        appVersionText = stringProvider.getString(
            R.string.about_app_version,
            "${appInfo.versionName} (${appInfo.versionCode})",
        ),
        lastUpdateText = stringProvider.getString(
            R.string.about_app_last_update,
            appInfo.lastUpdatedTime
                .toLocalDateTime(TimeZone.currentSystemDefault())
                .format(DateTimeFormat.ShortDate),
        ),
        licenceText = stringProvider.getString(R.string.about_app_license),
        politicsText = stringProvider.getString(R.string.about_app_politics),
        paywallText = stringProvider.getString(R.string.about_app_paywall),
        phoneText = stringProvider.getString(R.string.about_app_phone),
        websiteText = stringProvider.getString(R.string.about_app_website),
        onAppVersionClick = ::onAppVersionClick,
        onBackClick = ::back,
        onLicenceClick = ::onLicenseClick,
        onPoliticsClick = ::onPoliticsClick,
        onPaywallClick = ::onPaywallClick,
        onWebsiteClick = ::onWebsiteClick,
    )

    private fun back() = requireRouter().navigateBack()

    // The testers screen is only reachable on non-production or debug builds
    private fun onAppVersionClick() {
        // A production build with isDebugBuild set still opens the screen, while a production
        // non-debug build ignores the tap.
        if (!appInfo.isProdBuild || appInfo.isDebugBuild) {
            requireRouter().navigateTo(TestersRoute)
        }
    }

    private fun onLicenseClick() = requireRouter().navigateTo(OpenSourcesLicensesRoute)

    private fun onPoliticsClick() {
        // The URL comes from the shared core resources module, not from this module's R.
        val url = stringProvider.getString(ru.valvario.core.resources.R.string.purchase_politics_url)
        requireRouter().navigateTo(WebViewUrlRoute(url = url))
    }

    private fun onPaywallClick() {
        val url = stringProvider.getString(ru.valvario.core.resources.R.string.purchase_paywall_url)
        requireRouter().navigateTo(WebViewUrlRoute(url = url))
    }

    private fun onWebsiteClick() {
        // This handler navigates with UrlRoute, not with the WebViewUrlRoute that the two handlers
        // above use.
        val url = "https://www.media.example"
        requireRouter().navigateTo(UrlRoute(url = url))
    }
}
