/*
 * Builds a NewsFeedSettingsScreenViewModel for Koin by resolving five dependencies from the scope
 * in argument order, and leaves the parameters holder unused. Each call yields a new instance, and
 * a get that finds no definition throws, so nothing is built.
 */
package ru.valvario.articlelist.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.articlelist.NewsFeedManager
import ru.valvario.articlelist.ui.settings.NewsFeedSettingsScreenViewModel
import ru.valvario.pro.api.domain.ProInteractor
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Has the same shape as a Koin definition: a Scope plus the call's parameters.
 */
internal class ArticleListModuleArticleListModuleLambdaInlinedViewModelOfDefaultClosure0x3 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = NewsFeedSettingsScreenViewModel(
        remoteConfig = scope.get<RemoteConfig>(),
        newsFeedManager = scope.get<NewsFeedManager>(),
        appNotificationManager = scope.get<AppNotificationManager>(),
        proInteractor = scope.get<ProInteractor>(),
        rbcAnalytics = scope.get<RbcAnalytics>(),
    )
}
