/*
 * Holds the composable lambdas for the pro categories filter screen, with the screen itself
 * wrapped in the app theme as the outer content.
 */
package ru.valvario.news.starter.view.pro_screen

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.view.pro_screen.compose.ProCategoriesFilterScreen

object ComposableSingletonsProCategoriesFilterFragment {
    /**
     * safeDrawingPadding keeps the screen clear of system bars and display cutouts.
     */
    internal val lambda1: @Composable () -> Unit = {
        ProCategoriesFilterScreen(Modifier.safeDrawingPadding())
    }

    /**
     * lambda1 is invoked inside RbcNewsTheme, so the screen reads its theme values from this
     * wrapper.
     */
    internal val lambda2: @Composable () -> Unit = {
        RbcNewsTheme {
            lambda1()
        }
    }
}
