/*
 * Builds a RadioArticleListScreenViewModel for Koin, combining the radio route and radio
 * interactor with the shared list, theme, read-mark and analytics services, all resolved from the
 * scope.
 */
package ru.valvario.articlelist.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.navigation.RadioArticleListRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.ui.radio.RadioArticleListScreenViewModel
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.radio.api.domain.RadioInteractor

internal class ArticleListModuleArticleListModuleLambdaInlinedViewModelOfDefaultClosure0x9 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = RadioArticleListScreenViewModel(
        route = scope.get<RadioArticleListRoute>(),
        radioInteractor = scope.get<RadioInteractor>(),
        repository = scope.get<ArticleListRepository>(),
        themeManager = scope.get<ThemeManager>(),
        readMarkRepository = scope.get<MaterialReadMarkRepository>(),
        rbcAnalytics = scope.get<RbcAnalytics>(),
    )
}
