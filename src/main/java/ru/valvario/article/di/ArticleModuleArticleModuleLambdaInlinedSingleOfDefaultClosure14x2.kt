/*
 * Builds an ArticleRepositoryImpl by resolving its four dependencies from the given Koin scope and
 * passing them to the constructor in the same order.
 */
package ru.valvario.article.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.data.api.ArticleApi
import ru.valvario.article.data.repository.ArticleRepositoryImpl
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.api.mobile.v4.MobileV4Api

class ArticleModuleArticleModuleLambdaInlinedSingleOfDefaultClosure14x2 :
    Function2<Scope, ParametersHolder, ArticleRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArticleRepositoryImpl {
        // Each scope.get looks up a definition by type and throws if none is registered, so the
        // repository is never built with a missing API.
        val mobileV3Api = scope.get<MobileV3Api>()
        val mobileV4Api = scope.get<MobileV4Api>()
        val articleApi = scope.get<ArticleApi>()
        val analytics = scope.get<RbcAnalytics>()
        return ArticleRepositoryImpl(
            mobileV3Api,
            mobileV4Api,
            articleApi,
            analytics,
        )
    }
}
