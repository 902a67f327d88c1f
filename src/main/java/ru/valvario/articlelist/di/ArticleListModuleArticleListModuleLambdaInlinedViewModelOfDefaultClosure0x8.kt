/*
 * Builds a ProArticleListScreenViewModel for Koin from six scope lookups and leaves the parameters
 * holder unused; a missing definition makes get throw.
 */
package ru.valvario.articlelist.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.ui.profeed.ProArticleListScreenViewModel
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.pro.api.data.ProCategoriesRepository

internal class ArticleListModuleArticleListModuleLambdaInlinedViewModelOfDefaultClosure0x8 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = ProArticleListScreenViewModel(
        themeManager = scope.get<ThemeManager>(),
        repository = scope.get<ArticleListRepository>(),
        interestListRepository = scope.get<ProCategoriesRepository>(),
        subscriptionsInterestRepository = scope.get<InterestsRepositoryImpl>(),
        rbcAnalytics = scope.get<RbcAnalytics>(),
        readMarkRepository = scope.get<MaterialReadMarkRepository>(),
    )
}
