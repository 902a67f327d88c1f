/*
 * Builds a ProCategoriesViewModel for Koin. invoke takes the categories repository and the
 * analytics object from the given scope and passes them to the constructor in that order. It
 * returns the result typed as a plain ViewModel.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x12 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        return ProCategoriesViewModel(
            scope.get<IProCategoriesRepository>(),
            scope.get<RbcAnalytics>(),
        )
    }
}
