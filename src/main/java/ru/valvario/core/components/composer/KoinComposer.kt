/*
 * Registers UiModelComposable renderers in Koin and looks them up again. Both steps key on a
 * TypeQualifier of the model class, so registration and lookup must name the same Model type.
 */
package ru.valvario.core.components.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

// Registers the composable as a singleton keyed by its model type.
internal inline fun <reified Model: UiModel> Module.composable(
    composer: UiModelComposable<Model>,
): KoinDefinition<UiModelComposable<Model>> {
    return single<UiModelComposable<Model>>(
        qualifier = TypeQualifier(Model::class)
    ) { composer }
}

@Composable
internal inline fun <reified Model: UiModel> composable(): UiModelComposable<Model> {
    // remember resolves from the global Koin context once per call site, not on every
    // recomposition.
    return remember {
        KoinPlatformTools.defaultContext().get().get<UiModelComposable<Model>>(
            qualifier = TypeQualifier(Model::class)
        )
    }
}
