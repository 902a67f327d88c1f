/*
 * Compose entry for the AuthRoute destination: it decodes the back-stack entry as AuthRoute, then
 * renders AuthorizationRootScreen, which takes nothing from the route.
 */
package ru.valvario.account.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.account.api.ui.AuthRoute
import ru.valvario.account.ui.root.AuthorizationRootScreen

internal class AuthorizationRootRoute {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        entry.toRoute<AuthRoute>()
        AuthorizationRootScreen()
    }
}
