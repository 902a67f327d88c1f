/*
 * Contract for browser-based authentication: starting sign-in through a Router, handling the
 * Intent that comes back, and logging out. A returning Intent can be checked with
 * isRedirectAfterAuth and passed to finishAuth together with an AuthActionNavigator.
 */
package ru.valvario.account.api.navigation.auth.v2

import android.content.Intent
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.AuthActionNavigator
import ru.valvario.core.navigation.Router
import ru.valvario.core.navigation.refactor.NewsLink

interface BrowserAuthV2Interactor {
    /**
     * The defaults mean no follow-up action, no news link or plan, and an empty URL, so a caller
     * only has to pass the router.
     */
    fun startAuth(
        action: AuthAction = AuthAction.NO_ACTION,
        newsLink: NewsLink? = null,
        selectedPlan: String? = null,
        url: String = "",
        router: Router,
    )

    /**
     * Unlike startAuth, this entry point requires both the news link and the UTM-tagged URL.
     */
    fun startAuthViaPaywallMaterial(
        newsLink: NewsLink,
        urlWithUtm: String,
        router: Router,
    )

    /**
     * Takes a nullable Intent, so implementations must accept a missing intent.
     */
    fun finishAuth(intent: Intent?, authActionNavigator: AuthActionNavigator)

    fun isRedirectAfterAuth(intent: Intent?): Boolean

    fun startLogout(router: Router)
}
