/*
 * Navigation destination that decodes the back-stack entry into a SessionLimitExceededRoute and
 * hands that typed route to SessionLimitExceededScreen, giving the screen the arguments it was
 * navigated with.
 */
package ru.valvario.account.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.account.api.ui.SessionLimitExceededRoute
import ru.valvario.account.ui.sessionlimitexceeded.SessionLimitExceededScreen

internal class SessionLimitExceededScreenRoute {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val sessionLimitExceededRoute = entry.toRoute<SessionLimitExceededRoute>()
        SessionLimitExceededScreen(sessionLimitExceededRoute)
    }
}
