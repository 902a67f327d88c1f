/*
 * Creates an ImageScreenViewModel and returns it as a plain ViewModel.
 */
package ru.valvario.article.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.images.ui.ImageScreenViewModel
import ru.valvario.images.api.ImageScreenRoute

class ArticleModuleArticleModuleLambdaInlinedViewModelOfDefaultClosure14x2 :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The route comes from scope.get, not from the parameters, so the scope must provide an
        // ImageScreenRoute.
        return ImageScreenViewModel(scope.get<ImageScreenRoute>())
    }
}
