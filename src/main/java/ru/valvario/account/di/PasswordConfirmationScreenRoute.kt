/*
 * Navigation destination that decodes the back-stack entry into a PasswordConfirmationRoute and
 * passes that typed route straight to PasswordConfirmationScreen, so the screen sees the
 * navigation arguments.
 */
package ru.valvario.account.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.account.api.ui.PasswordConfirmationRoute
import ru.valvario.account.ui.passwordconfirmation.PasswordConfirmationScreen

internal class PasswordConfirmationScreenRoute {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val passwordConfirmationRoute = entry.toRoute<PasswordConfirmationRoute>()
        PasswordConfirmationScreen(passwordConfirmationRoute)
    }
}
