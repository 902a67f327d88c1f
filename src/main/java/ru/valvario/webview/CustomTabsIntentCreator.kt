/*
 * Builds a Custom Tabs intent for a route's url. The toolbar takes its color from the palette for
 * the current theme, sharing is off, the page title is shown and the bookmarks button is hidden.
 */
package ru.valvario.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb
import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.uikit.color.ColorPalette
import ru.valvario.webview.api.CustomTabsRoute

data class CustomTabsIntentCreator(
    private val themeManager: ThemeManager,
) : Routable<CustomTabsRoute> by routable(), IntentCreator<CustomTabsRoute> {
    /**
     * Lazy, so the theme is read once, on the first intent; a later theme switch leaves this
     * instance's toolbar color unchanged.
     */
    private val colors: ColorPalette by lazy { ColorPalette(themeManager.isDarkTheme()) }

    override fun createIntent(context: Context, route: CustomTabsRoute): Intent {
        // The builder takes no url, so the url is set as data on the built intent.
        return CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(colors.backgroundVariablePrimary.toArgb())
                    .build()
            )
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .setShowTitle(true)
            .setBookmarksButtonEnabled(false)
            .build().intent
            .setData(Uri.parse(route.url))
    }
}
