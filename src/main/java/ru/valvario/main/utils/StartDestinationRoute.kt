/*
 * Picks the start route for a main-screen tab: each MainScreenTabModel case maps to one tab route
 * from its feature module. The when has no else branch, so any new case must be added here.
 */
package ru.valvario.main.utils

import ru.valvario.articlelist.api.navigation.ArticleListMainTabRoute
import ru.valvario.core.navigation.Route
import ru.valvario.main.api.MainScreenTabModel
import ru.valvario.media.api.MediaMainTabRoute
import ru.valvario.pro.api.navigation.ProMainTabRoute
import ru.valvario.profile.api.ProfileMainTabRoute
import ru.valvario.tickers.api.ui.TickersMainTabRoute

internal val MainScreenTabModel.startDestinationRoute: Route
    get() = when (this) {
        is MainScreenTabModel.Main -> ArticleListMainTabRoute
        is MainScreenTabModel.Pro -> ProMainTabRoute
        is MainScreenTabModel.Profile -> ProfileMainTabRoute
        is MainScreenTabModel.Tickers -> TickersMainTabRoute
        is MainScreenTabModel.Media -> MediaMainTabRoute
    }
