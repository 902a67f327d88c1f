/*
 * Connects Koin to Compose navigation. Feature modules register graph fragments as
 * NavigationSubGraphBuilder singletons. The two lazy sets let a host collect every Routable and
 * every sub-graph builder from Koin's root scope.
 */
package ru.valvario.core.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.mp.KoinPlatform

/**
 * The set is built on first read and then cached. Reading it before Koin has loaded every module
 * leaves later definitions out.
 */
val registeredCreators: Set<Routable<*>> by lazy {
    KoinPlatform.getKoin().scopeRegistry.rootScope.getAll<Routable<*>>().toSet()
}

val registeredSubGraphBuilders: Set<NavigationSubGraphBuilder> by lazy {
    KoinPlatform.getKoin().scopeRegistry.rootScope.getAll<NavigationSubGraphBuilder>().toSet()
}

@OptIn(ExperimentalUuidApi::class)
fun Module.navigation(block: NavGraphBuilder.() -> Unit) {
    // Each sub-graph gets its own random qualifier so several can be registered side by side
    single<NavigationSubGraphBuilder>(qualifier(requireNotNull(Uuid.random().toString()))) {
            _ -> NavigationSubGraphBuilder(block = block)
    }
}

/**
 * Decodes the back-stack entry's arguments into T, so content receives the typed route object.
 */
inline fun <reified T : Route> NavGraphBuilder.route(noinline content: @Composable (T) -> Unit) {
    composable<T> { backStackEntry ->
        content(backStackEntry.toRoute())
    }
}
