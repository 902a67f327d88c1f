/*
 * Builds DelegatedRelatedMaterialBlockViewModel for Koin. It pairs a RelatedNewsBlockModel with
 * the read-mark repository, and takes both by type from the scope given to invoke.
 */
package ru.valvario.material.di

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.material.ui.blocks.relatednews.RelatedNewsBlockModel
import ru.valvario.material.ui.blocks.relatednews.delegated.DelegatedRelatedMaterialBlockViewModel

class MaterialModuleMaterialModuleLambdaInlinedViewModelOfDefaultClosure0x3 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The block model comes from the scope, so a RelatedNewsBlockModel must be resolvable there.
     * Koin's get throws otherwise.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        DelegatedRelatedMaterialBlockViewModel(
            blockModel = scope.get<RelatedNewsBlockModel>(),
            materialReadMarkRepository = scope.get<MaterialReadMarkRepository>(),
        )
}
