/*
 * Declares the one call that opens whatever follows authentication; action is required and every
 * other parameter has a default.
 */
package ru.valvario.account.api.navigation.auth

import ru.valvario.core.navigation.refactor.NewsLink

interface AuthActionNavigator {
    fun goToAfterAuth(
        newsLink: NewsLink? = null,
        action: AuthAction,
        isAfterRegistration: Boolean = false,
        selectedTariff: String? = null,
        webUrl: String = "",
        isRbcId: Boolean = false,
    )
}
