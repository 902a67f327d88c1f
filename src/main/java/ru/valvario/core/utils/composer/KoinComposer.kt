package ru.valvario.core.utils.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

// Registers the composer as a singleton, qualified by the model type it renders.
@OptIn(KoinInternalApi::class)
public inline fun <reified Model : UiModel> Module.composable(
    composer: UiModelComposable<Model>
): KoinDefinition<UiModelComposable<Model>> {
    // The definition lives in the root scope and its factory returns the supplied instance, so
    // every lookup yields this same composer. Lookups must ask for UiModelComposable with the
    // model type qualifier.
    return single<UiModelComposable<Model>>(qualifier = TypeQualifier(Model::class)) { composer }
}

@Composable
public inline fun <reified Model : UiModel> composable(): UiModelComposable<Model> {
    // The lookup runs once per composition slot, so recomposition does not query Koin again.
    return remember {
        val composer = KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<*>>(qualifier = TypeQualifier(Model::class))
        // The cast is unchecked; the qualifier is what ties the instance to Model.
        composer as UiModelComposable<Model>
    }
}
