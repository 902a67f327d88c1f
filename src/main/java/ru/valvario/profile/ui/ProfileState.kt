/*
 * Immutable UI state for the profile screen. It holds display fields plus private callbacks, which
 * the UI can trigger only through auth, logout and subscribe.
 */
package ru.valvario.profile.ui

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.profile.ui.model.ProfileItem

data class ProfileState(
    val profileTitle: String?,
    val username: String?,
    val premiumOnTitle: String,
    val isUserAuthorized: Boolean = false,
    val isPremium: Boolean = false,
    val isShowLoading: Boolean = false,
    val items: List<ProfileItem>,
    val isShowLogoutError: Boolean = false,
    private val onAuthClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onSubscriptionClick: () -> Unit,
) : ViewModelState {

    /**
     * The lambdas are private, so callers can run the action but cannot get the function itself.
     */
    fun auth() {
        onAuthClick()
    }

    fun logout() {
        onLogoutClick()
    }

    fun subscribe() {
        onSubscriptionClick()
    }
}
