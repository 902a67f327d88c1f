/*
 * Registers IntentCreator instances as Koin singletons, qualified by class name and also bound to
 * Routable so that registeredCreators finds them.
 */
package ru.valvario.core.navigation

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun Module.intentCreator(creator: IntentCreator<*>): KoinDefinition<out Routable<*>> {
    // qualifiedName is null for local or anonymous classes, and then requireNotNull throws.
    return single<IntentCreator<*>>(qualifier(requireNotNull(creator::class.qualifiedName))) { _ -> creator }
        .bind<Routable<*>>()
}

inline fun <reified T : IntentCreator<*>> Module.intentCreator(creator: T) {
    single<T> { _ -> creator }
    // Registers the creator twice: once under its own type for direct injection, and once under
    // the qualified Routable-bound definition.
    intentCreator(creator as IntentCreator<*>)
}

inline fun <reified T : IntentCreator<*>> Module.defineIntentCreator(noinline block: Scope.(parametersHolder: ParametersHolder) -> T) {
    single<IntentCreator<*>>(
        qualifier = qualifier(requireNotNull(T::class.qualifiedName)),
        definition = block
    ).bind<Routable<*>>()
}
