/*
 * Immutable state for the About screen: display texts plus click callbacks. The callbacks stay
 * private and are reached only through the click methods. Because they are data-class properties,
 * they also take part in equals and hashCode.
 */
package ru.valvario.about.ui

import ru.valvario.core.mvvm.ViewModelState

data class AboutState(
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
    private val onWebsiteClick: () -> Unit
) : ViewModelState {

    /**
     * Each method just invokes its stored lambda on the caller's thread.
     */
    fun appVersionClick() = onAppVersionClick()
    fun backClick() = onBackClick()
    fun licenceClick() = onLicenceClick()
    fun politicsClick() = onPoliticsClick()
    fun paywallClick() = onPaywallClick()
    fun websiteClick() = onWebsiteClick()
}
