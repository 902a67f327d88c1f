/*
 * Navigation destination that decodes the back-stack entry's arguments into a typed OtpRoute and
 * passes that route to OtpScreen for rendering.
 */
package ru.valvario.account.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.account.api.ui.OtpRoute
import ru.valvario.account.ui.otp.OtpScreen

internal class OtpScreenRoute {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val otpRoute = entry.toRoute<OtpRoute>()
        OtpScreen(otpRoute)
    }
}
