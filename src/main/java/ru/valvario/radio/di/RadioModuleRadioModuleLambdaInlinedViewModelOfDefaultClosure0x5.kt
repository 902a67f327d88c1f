/*
 * Builds a SectionInMaterialViewModel for Koin by resolving each of its four dependencies from the
 * given scope. The parameters holder is never read, so no runtime arguments reach the view model.
 */
package ru.valvario.radio.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.radio.api.ui.RadioSectionInMaterialModel
import ru.valvario.radio.domain.interactor.RadioInteractorImpl
import ru.valvario.radio.ui.section.material.SectionInMaterialViewModel
import ru.valvario.radio.utils.RadioAnalytics

// Koin definition that builds SectionInMaterialViewModel from scope dependencies
class RadioModuleRadioModuleLambdaInlinedViewModelOfDefaultClosure0x5 : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Arguments must follow the constructor order; a type with no binding in the scope makes
        // get throw.
        return SectionInMaterialViewModel(
            scope.get<RadioSectionInMaterialModel>(),
            scope.get<RadioInteractorImpl>(),
            scope.get<MaterialReadMarkRepository>(),
            scope.get<RadioAnalytics>(),
        )
    }
}
