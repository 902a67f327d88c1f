/*
 * Registers deeplink handlers with Koin and gathers every DeeplinkHandler that the root scope
 * resolves into one set.
 */
package ru.valvario.core.navigation.deeplink

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.mp.KoinPlatform

// Registers a factory bound to both DeeplinkHandler and the concrete handler type
inline fun <reified T : DeeplinkHandler> Module.deeplinkHandler(
    noinline block: Scope.(ParametersHolder) -> T,
) {
    // Every handler registered here shares one qualifier, the qualified name of DeeplinkHandler.
    factory<T>(
        qualifier = qualifier(requireNotNull(DeeplinkHandler::class.qualifiedName)),
        definition = block,
    ) binds arrayOf(DeeplinkHandler::class, T::class)
}

/**
 * Factory definitions build new instances on each call, and toSet drops only equal duplicates.
 */
internal fun getRegisteredDeeplinkHandlers(): Set<DeeplinkHandler> = KoinPlatform.getKoin().scopeRegistry.rootScope
    .getAll<DeeplinkHandler>()
    .toSet()
