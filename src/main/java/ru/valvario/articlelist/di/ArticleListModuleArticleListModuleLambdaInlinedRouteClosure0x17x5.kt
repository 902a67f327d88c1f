package ru.valvario.articlelist.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.articlelist.api.navigation.NewsFeedSettingsRoute
import ru.valvario.articlelist.ui.settings.NewsFeedSettingsScreen

/**
 * Content lambda for the NewsFeedSettingsRoute destination. Decoding still runs, so arguments that
 * do not match NewsFeedSettingsRoute fail here before the settings screen is composed.
 */
@Composable
internal fun newsFeedSettingsRouteContent(entry: NavBackStackEntry) {
    // The route is decoded even though the screen does not take it.
    entry.toRoute<NewsFeedSettingsRoute>()
    NewsFeedSettingsScreen()
}
