/*
 * Holds the About screen's display texts and click callbacks as one immutable value built by the
 * view model. The callbacks are private, so the UI can run an action only through its forwarding
 * method.
 */
package ru.valvario.about.ui

import ru.valvario.core.mvvm.ViewModelState

data class AboutScreenState(
    val titleText: String,
    val appVersionText: String,
    val lastUpdateText: String,

    val licenceText: String,

    val politicsText: String,
    val paywallText: String,

    val phoneText: String,
    val websiteText: String,

    private val onAppVersionClick: () -> Unit,
    private val onBackClick: () -> Unit,

    private val onLicenceClick: () -> Unit,

    private val onPoliticsClick: () -> Unit,
    private val onPaywallClick: () -> Unit,

    private val onWebsiteClick: () -> Unit,
) : ViewModelState {
    /**
     * Each method only invokes the lambda captured when the state was built; the state itself
     * holds no logic.
     */
    fun backClick() = onBackClick()

    fun appVersionClick() = onAppVersionClick()

    fun licenceClick() = onLicenceClick()

    fun politicsClick() = onPoliticsClick()
    fun paywallClick() = onPaywallClick()

    fun websiteClick() = onWebsiteClick()
}
