/*
 * Builds a TickerArticleListScreenViewModel for Koin; every argument, including the ticker id, is
 * resolved from the scope, and the parameters holder is not read.
 */
package ru.valvario.articlelist.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.ui.ticker.TickerArticleListScreenViewModel
import ru.valvario.darkmode.api.ThemeManager

internal class ArticleListModuleArticleListModuleLambdaInlinedViewModelOfDefaultClosure0x6 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        TickerArticleListScreenViewModel(
            tickerId = scope.get<Int>(),
            repository = scope.get<ArticleListRepository>(),
            themeManager = scope.get<ThemeManager>(),
            rbcAnalytics = scope.get<RbcAnalytics>(),
            readMarkRepository = scope.get<MaterialReadMarkRepository>(),
        )
}
