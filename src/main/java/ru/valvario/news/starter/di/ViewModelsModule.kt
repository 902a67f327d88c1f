/*
 * Registers the app's screen view models with Koin so UI code can obtain them by type; each
 * constructor reference lets Koin build the view model by filling every constructor parameter from
 * other loaded definitions.
 */
package ru.valvario.news.starter.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel
import ru.valvario.news.starter.common.viewmodels.ProNewsViewModel
import ru.valvario.news.starter.common.viewmodels.RecentViewModel
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel
import ru.valvario.news.starter.view.article.nativeview.NewsFragmentViewModel
import ru.valvario.news.starter.view.favorites.FavoritesViewModel
import ru.valvario.news.starter.view.interests_screen.InterestsViewModel
import ru.valvario.news.starter.view.main_screen.MainViewModel
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.news_screen.TopNewsViewModel
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel
import ru.valvario.news.starter.view.pro_screen.ProFeedViewModel
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel
import ru.valvario.news.starter.view.pro_screen.ProViewModel

/**
 * Definitions are lazy, so a view model is built only when a screen asks for it, and a missing
 * dependency fails at that request rather than when the module loads.
 */
val viewModelsModule = module {
    // The order of these lines does not matter, since Koin looks definitions up by type.
    viewModelOf(::CategoryNewsViewModel)
    viewModelOf(::RecentViewModel)
    viewModelOf(::ProNewsViewModel)
    viewModelOf(::TickerNewsPagingViewModel)
    viewModelOf(::NewsFragmentViewModel)
    viewModelOf(::FavoritesViewModel)
    viewModelOf(::InterestsViewModel)
    viewModelOf(::MainViewModel)
    viewModelOf(::NewsFeedSettingsViewModel)
    viewModelOf(::NewsListViewModel)
    viewModelOf(::TopNewsViewModel)
    viewModelOf(::ProCategoriesViewModel)
    viewModelOf(::ProFeedViewModel)
    viewModelOf(::ProMainViewModel)
    viewModelOf(::ProViewModel)
}
