/*
 * Builds an InterestListScreenViewModel for Koin; each call resolves the repository and analytics
 * from the scope and leaves the parameters holder unread.
 */
package ru.valvario.articlelist.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.ui.interests.InterestListScreenViewModel

internal class ArticleListModuleArticleListModuleLambdaInlinedViewModelOfDefaultClosure0x2 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        InterestListScreenViewModel(
            repository = scope.get<InterestsRepositoryImpl>(),
            rbcAnalytics = scope.get<RbcAnalytics>()
        )
}
