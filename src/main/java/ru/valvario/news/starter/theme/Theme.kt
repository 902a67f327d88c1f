/*
 * Builds the app's Compose theme. RbcNewsTheme picks a palette, tints the system bars and installs
 * MaterialTheme with ripples replaced by NoRippleTheme. rbcColors and rbcDimens then resolve
 * palette and dimensions from that context and the device type. The file-level suppression lets
 * deprecated APIs used here compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.valvario.news.starter.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.RbcDimens
import ru.valvario.core.resources.theme.Tablet
import ru.valvario.news.starter.utils.isTV
import ru.valvario.news.starter.utils.isTablet

/**
 * Works only beneath RbcNewsTheme, because it reads MaterialTheme's isLight flag rather than
 * darkTheme.
 */
val MaterialTheme.rbcColors: ColorPalette
    @Composable
    get() = if (colors.isLight) LightPalette else DarkPalette

val MaterialTheme.rbcDimens: RbcDimens
    @Composable
    get() {
        // The tablet check runs first, so a device reporting both tablet and TV gets Tablet.
        val isTablet: Boolean = isTablet(LocalContext.current)
        return if (isTablet) {
            Tablet
        } else {
            if (isTV(LocalContext.current)) {
                Tv
            } else {
                Phone
            }
        }
    }

@Composable
fun RbcNewsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) DarkPalette else LightPalette

    val systemUiController = rememberSystemUiController()
    // Runs on every recomposition so the bars follow palette switches.
    systemUiController.setSystemBarsColor(
        color = colors.backgroundPrimary
    )

    MaterialTheme(
        colors = colors.material
    ) {
        CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
            content()
        }
    }
}

@Composable
fun RBCSwitchTheme() : SwitchColors{
    // checkedTrackAlpha 1f keeps the checked track at full rbcMain opacity.
    return SwitchDefaults.colors(
        checkedThumbColor = MaterialTheme.rbcColors.fillFixedSecondary,
        checkedTrackColor = MaterialTheme.rbcColors.rbcMain,
        checkedTrackAlpha = 1f,
        uncheckedThumbColor = MaterialTheme.rbcColors.fillFixedSecondary,
        uncheckedTrackColor = MaterialTheme.rbcColors.fillPrimary
    )
}
