/*
 * Compose entry for the LoginRoute destination: it decodes the back-stack entry as LoginRoute,
 * then renders LoginScreen, which receives no route data.
 */
package ru.valvario.account.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.account.api.ui.LoginRoute
import ru.valvario.account.ui.login.LoginScreen

internal class LoginScreenRoute {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        entry.toRoute<LoginRoute>()
        LoginScreen()
    }
}
