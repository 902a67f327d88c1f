/*
 * Builds MaterialScreenViewModel as a Koin factory. Every one of its thirteen constructor
 * arguments, the route included, is looked up by type in the scope passed to invoke. The
 * FileDownloader it receives is the AndroidFileDownloader singleton bound in
 * MaterialPlatformModule.
 */
package ru.valvario.material.di

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.data.AdsRepository
import ru.valvario.material.data.MaterialRepository
import ru.valvario.material.data.UserReactionRepository
import ru.valvario.material.domain.download.FileDownloader
import ru.valvario.material.ui.MaterialScreenViewModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor

/**
 * Koin calls invoke with the requesting scope. Each constructor argument is resolved there, so a
 * definition for every listed type must be reachable from that scope.
 */
class MaterialModuleMaterialModuleLambdaInlinedViewModelOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The lookups run in argument order, and Koin's get throws when a type has no definition. One
     * unresolvable type, for example a MaterialRoute absent from the scope, aborts creation before
     * the view model exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MaterialScreenViewModel(
            route = scope.get<MaterialRoute>(),
            repository = scope.get<MaterialRepository>(),
            userReactionRepository = scope.get<UserReactionRepository>(),
            materialReadMarkRepository = scope.get<MaterialReadMarkRepository>(),
            adsRepository = scope.get<AdsRepository>(),
            remoteConfig = scope.get<RemoteConfig>(),
            themeManager = scope.get<ThemeManager>(),
            authInteractor = scope.get<AuthInteractor>(),
            subscriptionInteractor = scope.get<SubscriptionInteractor>(),
            fileDownloader = scope.get<FileDownloader>(),
            shareLinkGenerator = scope.get<ShareLinkGenerator>(),
            userAgent = scope.get<UserAgent>(),
            analytics = scope.get<RbcAnalytics>(),
        )
}
