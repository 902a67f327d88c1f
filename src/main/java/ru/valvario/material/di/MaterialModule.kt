/*
 * Wires the material feature into Koin dependency injection by registering its repositories, URL
 * validator, router and view models, then mapping its two route types to screen content.
 * Singletons are shared by every consumer, while view models are created per ViewModel owner with
 * constructor arguments resolved from the graph.
 */
package ru.valvario.material.di

import androidx.navigation.compose.composable
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.articlelist.api.repository.UserReactionPartialRepository
import ru.valvario.core.navigation.navigation
import ru.valvario.material.api.MaterialAwareRouter
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.WebMaterialRoute
import ru.valvario.material.data.AdsRepository
import ru.valvario.material.data.MaterialRepository
import ru.valvario.material.data.UserReactionRepository
import ru.valvario.material.domain.UrlAffiliationValidator
import ru.valvario.material.navigation.MaterialAwareRouterImpl
import ru.valvario.material.ui.MaterialScreenViewModel
import ru.valvario.material.ui.blocks.material.delegated.DelegatedMaterialBlockViewModel
import ru.valvario.material.ui.blocks.promaterial.delegated.DelegatedProMaterialBlockViewModel
import ru.valvario.material.ui.blocks.relatednews.delegated.DelegatedRelatedMaterialBlockViewModel
import ru.valvario.material.ui.web.WebMaterialScreenViewModel

val materialModule = module {
    // Pulls in the platform module's definitions so the constructors below can resolve them.
    includes(MaterialPlatformModule)

    singleOf(::MaterialRepository)
    // One shared instance answers lookups by either type; without the binds, requests for
    // UserReactionPartialRepository would fail to resolve.
    singleOf(::UserReactionRepository) binds arrayOf(UserReactionRepository::class, UserReactionPartialRepository::class)
    singleOf(::AdsRepository)
    singleOf(::UrlAffiliationValidator)

    // Each get() resolves one constructor argument by its parameter type.
    single<MaterialAwareRouter> { MaterialAwareRouterImpl(get(), get(), get(), get()) }

    viewModelOf(::MaterialScreenViewModel)
    viewModelOf(::WebMaterialScreenViewModel)
    viewModelOf(::DelegatedRelatedMaterialBlockViewModel)
    viewModelOf(::DelegatedMaterialBlockViewModel)
    viewModelOf(::DelegatedProMaterialBlockViewModel)

    navigation {
        // The route class is the destination key, so navigating with a MaterialRoute instance
        // shows this content.
        composable<MaterialRoute>(content = MaterialModuleMaterialModuleLambdaInlinedRouteClosure0x9x1)

        composable<WebMaterialRoute>(content = MaterialModuleMaterialModuleLambdaInlinedRouteClosure0x9x2)
    }
}
