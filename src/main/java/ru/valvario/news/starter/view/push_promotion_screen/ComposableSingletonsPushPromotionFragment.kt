/*
 * Shows the push promotion screen inside the app theme.
 */
package ru.valvario.news.starter.view.push_promotion_screen

import androidx.compose.runtime.Composable

import ru.valvario.core.resources.theme.RbcNewsTheme

private val fragmentLambda1: @Composable () -> Unit = {
    PushPromotionComposable()
}
val fragmentLambda2: @Composable () -> Unit = {
    RbcNewsTheme {
        // Called inside the theme block so the screen gets the theme's colors.
        fragmentLambda1()
    }
}
