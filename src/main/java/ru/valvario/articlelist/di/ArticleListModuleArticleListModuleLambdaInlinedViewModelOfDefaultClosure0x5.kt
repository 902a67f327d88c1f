/*
 * Builds a RecentNewsScreenViewModel for Koin from five scope lookups and ignores the parameters
 * holder; a missing definition makes the matching get throw and stops construction.
 */
package ru.valvario.articlelist.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.ui.recent.RecentNewsScreenViewModel
import ru.valvario.darkmode.api.ThemeManager

internal class ArticleListModuleArticleListModuleLambdaInlinedViewModelOfDefaultClosure0x5 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        RecentNewsScreenViewModel(
            repository = scope.get<ArticleListRepository>(),
            interestsRepository = scope.get<InterestsRepositoryImpl>(),
            themeManager = scope.get<ThemeManager>(),
            rbcAnalytics = scope.get<RbcAnalytics>(),
            readMarkRepository = scope.get<MaterialReadMarkRepository>(),
        )
}
