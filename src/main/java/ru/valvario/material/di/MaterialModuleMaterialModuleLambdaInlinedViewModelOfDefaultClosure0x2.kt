/*
 * Builds WebMaterialScreenViewModel as a Koin factory. All ten constructor arguments, the
 * WebMaterialRoute among them, are fetched by type from the scope passed to invoke, in the order
 * they are listed.
 */
package ru.valvario.material.di

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.UserAgent
import ru.valvario.material.api.WebMaterialRoute
import ru.valvario.material.ui.web.WebMaterialScreenViewModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.CheckedLinkRepository
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor

/**
 * Koin calls invoke with the requesting scope. Every dependency, the route included, has to be
 * resolvable from that scope, because Koin's get throws instead of returning null.
 */
class MaterialModuleMaterialModuleLambdaInlinedViewModelOfDefaultClosure0x2 : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * If any one of the ten lookups finds no definition, the exception escapes before the
     * constructor runs, and no view model is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        WebMaterialScreenViewModel(
            route = scope.get<WebMaterialRoute>(),
            userAgent = scope.get<UserAgent>(),
            remoteConfig = scope.get<RemoteConfig>(),
            appInfo = scope.get<AppInfo>(),
            authInteractor = scope.get<AuthInteractor>(),
            subscriptionInteractor = scope.get<SubscriptionInteractor>(),
            checkedLinkRepository = scope.get<CheckedLinkRepository>(),
            materialReadMarkRepository = scope.get<MaterialReadMarkRepository>(),
            shareLinkGenerator = scope.get<ShareLinkGenerator>(),
            analytics = scope.get<RbcAnalytics>(),
        )
}
