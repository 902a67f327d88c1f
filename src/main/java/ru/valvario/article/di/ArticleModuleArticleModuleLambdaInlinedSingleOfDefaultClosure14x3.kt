/*
 * Builds an ArticleReactionRepositoryImpl from three objects resolved in the given scope: a
 * WorkManager, the analytics object and the user reactions API.
 */
package ru.valvario.article.di

import androidx.work.WorkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.data.repository.ArticleReactionRepositoryImpl
import ru.valvario.core.network.api.userreactions.UserReactionsApi

class ArticleModuleArticleModuleLambdaInlinedSingleOfDefaultClosure14x3 :
    Function2<Scope, ParametersHolder, ArticleReactionRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArticleReactionRepositoryImpl {
        val workManager = scope.get<WorkManager>()
        val analytics = scope.get<RbcAnalytics>()
        val userReactionsApi = scope.get<UserReactionsApi>()
        // Arguments are passed by position, so they must stay in the constructor's order:
        // WorkManager, then analytics, then the reactions API.
        return ArticleReactionRepositoryImpl(
            workManager,
            analytics,
            userReactionsApi,
        )
    }
}
