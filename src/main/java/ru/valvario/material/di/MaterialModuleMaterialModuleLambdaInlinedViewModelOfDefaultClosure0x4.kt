/*
 * Builds DelegatedMaterialBlockViewModel for Koin. It combines a MaterialBlockModel with the
 * read-mark repository, and resolves both by type from the scope passed to invoke.
 */
package ru.valvario.material.di

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.material.ui.blocks.material.MaterialBlockModel
import ru.valvario.material.ui.blocks.material.delegated.DelegatedMaterialBlockViewModel

class MaterialModuleMaterialModuleLambdaInlinedViewModelOfDefaultClosure0x4 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * A MaterialBlockModel has to be reachable from the calling scope. If Koin's get finds none,
     * it throws and no view model is produced.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        DelegatedMaterialBlockViewModel(
            blockModel = scope.get<MaterialBlockModel>(),
            materialReadMarkRepository = scope.get<MaterialReadMarkRepository>(),
        )
}
