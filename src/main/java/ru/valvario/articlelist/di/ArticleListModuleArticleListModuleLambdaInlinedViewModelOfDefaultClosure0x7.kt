/*
 * Builds an ArticleCollectionScreenViewModel for Koin, taking the screen's route and five services
 * from the scope; the parameters holder goes unused, and any unresolved type makes get throw.
 */
package ru.valvario.articlelist.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.navigation.ArticleCollectionScreenRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.ui.collection.ArticleCollectionScreenViewModel
import ru.valvario.darkmode.api.ThemeManager

internal class ArticleListModuleArticleListModuleLambdaInlinedViewModelOfDefaultClosure0x7 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        ArticleCollectionScreenViewModel(
            route = scope.get<ArticleCollectionScreenRoute>(),
            themeManager = scope.get<ThemeManager>(),
            repository = scope.get<ArticleListRepository>(),
            interestsRepository = scope.get<InterestsRepositoryImpl>(),
            rbcAnalytics = scope.get<RbcAnalytics>(),
            readMarkRepository = scope.get<MaterialReadMarkRepository>(),
        )
}
