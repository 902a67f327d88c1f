/*
 * Builds the NewsListViewModel for Koin from fifteen dependencies, all pulled from the scope by
 * type. Arguments are evaluated top to bottom, so the lookups happen in that order; if any type
 * lacks a definition, get throws and no ViewModel is created. The parameters holder is ignored, so
 * the instance depends only on what the scope holds.
 */
package ru.valvario.articlelist.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.NewsFeedManager
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.ui.list.NewsListViewModel
import ru.valvario.core.logs.Logger
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.main.api.MainTabNavigator
import ru.valvario.pro.api.data.ProCategoriesRepository
import ru.valvario.radio.api.RadioTabNavigator
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor

internal class ArticleListModuleArticleListModuleLambdaInlinedViewModelOfDefaultClosure0x4 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = NewsListViewModel(
        logger = scope.get<Logger>(),
        repository = scope.get<ArticleListRepository>(),
        authInteractor = scope.get<AuthInteractor>(),
        interestsRepository = scope.get<InterestsRepositoryImpl>(),
        newsFeedManager = scope.get<NewsFeedManager>(),
        remoteConfig = scope.get<RemoteConfig>(),
        subscriptionInteractor = scope.get<SubscriptionInteractor>(),
        remoteConfigService = scope.get<RemoteConfigService>(),
        proCategoriesRepository = scope.get<ProCategoriesRepository>(),
        networkConnectivityService = scope.get<NetworkConnectivityService>(),
        rbcAnalytics = scope.get<RbcAnalytics>(),
        mainTabNavigator = scope.get<MainTabNavigator>(),
        themeManager = scope.get<ThemeManager>(),
        radioTabNavigator = scope.get<RadioTabNavigator>(),
        readMarkRepository = scope.get<MaterialReadMarkRepository>(),
    )
}
