/*
 * Koin module that wires the article-list feature into the dependency container. It registers
 * storage, repositories, a mapper and the feed manager as singletons, and registers three UI-model
 * composables keyed by their model class. It also adds a read-mark cleaning app initializer, the
 * feature's view models, and its navigation destinations. Constructor-based definitions take their
 * arguments from this same container, so every dependency they need must be registered here or in
 * another loaded module.
 */
package ru.valvario.articlelist.di

import androidx.navigation.compose.composable
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.koin.dsl.binds
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import ru.valvario.articlelist.NewsFeedManager
import ru.valvario.articlelist.api.RadioAnnounceSectionUiModel
import ru.valvario.articlelist.api.TickerNewsTabUiModel
import ru.valvario.articlelist.api.navigation.ArticleCollectionScreenRoute
import ru.valvario.articlelist.api.navigation.ArticleListMainTabRoute
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.articlelist.api.navigation.FavoritesRoute
import ru.valvario.articlelist.api.navigation.InterestsRoute
import ru.valvario.articlelist.api.navigation.NewsFeedSettingsRoute
import ru.valvario.articlelist.api.navigation.RadioArticleListRoute
import ru.valvario.articlelist.api.navigation.RecentRoute
import ru.valvario.articlelist.api.repository.InterestsRepository
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.ui.ProFeedTabUiModel
import ru.valvario.articlelist.data.api.mappers.AnnounceMapper
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.data.repository.readmark.MaterialReadMarkRepository
import ru.valvario.articlelist.data.storage.NewsFeedStorage
import ru.valvario.articlelist.ui.category.CategoryScreenViewModel
import ru.valvario.articlelist.ui.collection.ArticleCollectionScreenViewModel
import ru.valvario.articlelist.ui.favorites.FavoriteListScreenViewModel
import ru.valvario.articlelist.ui.interests.InterestListScreenViewModel
import ru.valvario.articlelist.ui.list.NewsListViewModel
import ru.valvario.articlelist.ui.profeed.ProArticleListScreenViewModel
import ru.valvario.articlelist.ui.profeed.proFeedTabUiModelComposable
import ru.valvario.articlelist.ui.radio.RadioArticleListScreenViewModel
import ru.valvario.articlelist.ui.radio.section.radioAnnounceSectionUiModelComposable
import ru.valvario.articlelist.ui.radio.section.RadioAnnounceSectionViewModel
import ru.valvario.articlelist.ui.recent.RecentNewsScreenViewModel
import ru.valvario.articlelist.ui.settings.NewsFeedSettingsScreenViewModel
import ru.valvario.articlelist.ui.ticker.TickerArticleListScreenViewModel
import ru.valvario.articlelist.ui.ticker.tickerNewsTabUiModelComposable
import ru.valvario.articlelist.utils.MarkAsReadCleanerAppInitializer
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.navigation.navigation
import ru.valvario.core.utils.composer.UiModelComposable

/**
 * The opt-in is needed because Uuid.random(), used for the initializer qualifier below, is an
 * experimental Kotlin API the compiler will not accept without it.
 */
@OptIn(ExperimentalUuidApi::class)
public val articleListModule: Module = module {
    // Each singleOf builds one instance per container, lazily on first request, resolving the
    // constructor's parameters by type.
    singleOf(::NewsFeedStorage)
    // The one instance is returned whether callers ask for the InterestsRepository interface or
    // the concrete class.
    singleOf(::InterestsRepositoryImpl) binds arrayOf(InterestsRepository::class, InterestsRepositoryImpl::class)
    singleOf(::MaterialReadMarkRepository)
    singleOf(::ArticleListRepository)
    singleOf(::AnnounceMapper)

    singleOf(::NewsFeedManager)

    // Generic type arguments are erased at runtime, so without a qualifier these three
    // UiModelComposable bindings would share one key and collide. Keying each by its model class,
    // for example ProFeedTabUiModel, keeps them apart and tells consumers which qualifier to
    // request.
    single<UiModelComposable<ProFeedTabUiModel>>(TypeQualifier(ProFeedTabUiModel::class)) { proFeedTabUiModelComposable }
    single<UiModelComposable<TickerNewsTabUiModel>>(TypeQualifier(TickerNewsTabUiModel::class)) { tickerNewsTabUiModelComposable }
    single<UiModelComposable<RadioAnnounceSectionUiModel>>(TypeQualifier(RadioAnnounceSectionUiModel::class)) { radioAnnounceSectionUiModelComposable }

    // Unique qualifier per initializer so several AppInitializer singletons can coexist
    single<AppInitializer>(named("AppInitializer_${Uuid.random()}")) {
        // This lambda runs only when the single is first requested, so the repository lookup
        // happens then rather than when the module loads.
        MarkAsReadCleanerAppInitializer(
            get<MaterialReadMarkRepository>(),
        )
    }

    // viewModelOf ties each instance to its ViewModel store owner instead of the container, and
    // resolves constructor arguments from the container like singleOf.
    viewModelOf(::FavoriteListScreenViewModel)
    viewModelOf(::InterestListScreenViewModel)
    viewModelOf(::NewsFeedSettingsScreenViewModel)
    viewModelOf(::NewsListViewModel)
    viewModelOf(::RecentNewsScreenViewModel)
    viewModelOf(::TickerArticleListScreenViewModel)
    viewModelOf(::ArticleCollectionScreenViewModel)
    viewModelOf(::ProArticleListScreenViewModel)
    viewModelOf(::RadioArticleListScreenViewModel)
    viewModelOf(::RadioAnnounceSectionViewModel)
    viewModelOf(::CategoryScreenViewModel)

    // Each composable<Route> matches its typed route and passes that destination's back-stack
    // entry, it, to the content function.
    navigation {
        composable<FavoritesRoute> { favoritesRouteContent(it) }
        composable<ArticleCollectionScreenRoute> { articleCollectionScreenRouteContent(it) }
        composable<InterestsRoute> { interestsRouteContent(it) }
        composable<RecentRoute> { recentRouteContent(it) }
        composable<NewsFeedSettingsRoute> { newsFeedSettingsRouteContent(it) }
        composable<CategoryNewsRoute> { categoryNewsRouteContent(it) }
        composable<ArticleListMainTabRoute> { articleListMainTabRouteContent(it) }
        composable<RadioArticleListRoute> { radioArticleListRouteContent(it) }
    }
}
