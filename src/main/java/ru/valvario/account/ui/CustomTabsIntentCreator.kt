/*
 * Builds an Android Custom Tabs browser intent that opens a CustomTabsRoute's URL, with the
 * toolbar tinted from a palette chosen by the current dark-theme setting; routing behaviour comes
 * from routable() by delegation.
 */
package ru.valvario.account.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb

import ru.valvario.account.api.navigation.auth.CustomTabsRoute
import ru.valvario.core.navigation.AbsIntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.uikit.color.ColorPalette

data class CustomTabsIntentCreator(
    private val themeManager: ThemeManager,
) : Routable<CustomTabsRoute> by routable(), AbsIntentCreator<CustomTabsRoute> {

    /**
     * Built on first use from themeManager.isDarkTheme(), so a later theme switch does not change
     * this instance's toolbar color.
     */
    private val colors: ColorPalette by lazy { ColorPalette(themeManager.isDarkTheme()) }

    override fun createIntent(context: Context, route: CustomTabsRoute): Intent {
        // Sharing and bookmarks are off and the page title is shown; setData returns the same
        // intent, which is what gets returned.
        return CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(colors.backgroundVariablePrimary.toArgb())
                    .build(),
            )
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .setShowTitle(true)
            .setBookmarksButtonEnabled(false)
            .build()
            .intent.setData(Uri.parse(route.url))
    }
}
