package ru.valvario.articlelist.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.articlelist.api.navigation.InterestsRoute
import ru.valvario.articlelist.ui.interests.InterestListScreen

/**
 * Content lambda for the InterestsRoute destination. Decoding still runs, so arguments that do not
 * match InterestsRoute fail here before the screen is composed.
 */
@Composable
internal fun interestsRouteContent(entry: NavBackStackEntry) {
    // The route is decoded even though the screen does not take it.
    entry.toRoute<InterestsRoute>()
    InterestListScreen()
}
