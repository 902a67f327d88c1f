@file:JvmName("KoinExtensionsKt")

package ru.valvario.core.app.info.initializer

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatform

// Each initializer gets a unique qualifier so that several of them can be registered side by side
@OptIn(ExperimentalUuidApi::class)
fun Module.appInitializer(
    definition: Scope.(ParametersHolder) -> AppInitializer,
): KoinDefinition<AppInitializer> {
    // A random UUID in the qualifier gives each definition its own name, so two initializers of
    // the same type never override each other.
    return single(named("AppInitializer_${Uuid.random()}"), definition = definition)
}

/**
 * toSet drops an instance only if it equals one already present; distinct instances all stay.
 */
internal fun registeredInitializers(): Set<AppInitializer> =
    KoinPlatform.getKoin().scopeRegistry.rootScope.getAll<AppInitializer>(AppInitializer::class).toSet()
