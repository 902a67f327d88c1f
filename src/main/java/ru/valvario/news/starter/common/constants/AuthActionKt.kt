/*
 * Turns a post-auth action into one navigation call, taking an optional news link, selected plan
 * and URL from the bundle.
 */
@file:JvmName("AuthActionKt")

package ru.valvario.news.starter.common.constants

import android.os.Bundle
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.core.navigation.refactor.NewsLink

fun AuthAction.redirect(bundle: Bundle? = null, isAfterRegistration: Boolean = false) {
    val newsLink = bundle?.getParcelable<NewsLink>("news_link")
    val selectedPlan = bundle?.getString("selected_plan")
    // A missing bundle or url key gives an empty string, not null.
    val url = bundle?.getString("url") ?: ""

    if (this != AuthAction.NO_ACTION) {
        // The mapping goes by name, so each constant except NO_ACTION needs a same-named constant
        // in the account enum, or valueOf throws.
        FragmentNavigator.goToAfterAuth(
            newsLink = newsLink,
            action = ru.valvario.account.api.navigation.auth.AuthAction.valueOf(name),
            isAfterRegistration = isAfterRegistration,
            selectedTariff = selectedPlan,
            webUrl = url
        )
    } else {
        // NO_ACTION falls back to the subscriptions screen and passes neither plan nor URL.
        FragmentNavigator.goToAfterAuth(
            newsLink = newsLink,
            action = ru.valvario.account.api.navigation.auth.AuthAction.OPEN_SUBSCRIPTIONS,
            isAfterRegistration = isAfterRegistration
        )
    }

}
