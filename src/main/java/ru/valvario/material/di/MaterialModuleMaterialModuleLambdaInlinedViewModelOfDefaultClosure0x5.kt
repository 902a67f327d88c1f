/*
 * Builds DelegatedProMaterialBlockViewModel for Koin. It joins a ProMaterialBlockModel with the
 * read-mark repository, and resolves each by type from the scope handed to invoke.
 */
package ru.valvario.material.di

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.material.ui.blocks.promaterial.ProMaterialBlockModel
import ru.valvario.material.ui.blocks.promaterial.delegated.DelegatedProMaterialBlockViewModel

class MaterialModuleMaterialModuleLambdaInlinedViewModelOfDefaultClosure0x5 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The ProMaterialBlockModel must be resolvable from the calling scope. Otherwise Koin's get
     * throws before the view model is constructed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        DelegatedProMaterialBlockViewModel(
            blockModel = scope.get<ProMaterialBlockModel>(),
            materialReadMarkRepository = scope.get<MaterialReadMarkRepository>(),
        )
}
