/*
 * Route metadata for TestersRoute, consumed by TestersFragmentCreatorDelegate.
 */
package ru.valvario.testers.ui

import kotlinx.serialization.KSerializer
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route
import ru.valvario.testers.api.TestersRoute
import kotlin.reflect.KClass

class TestersFragmentCreatorRoutable : Routable<TestersRoute> {
    override val routeClass: KClass<TestersRoute> = TestersRoute::class

    /**
     * Matches only when the runtime class equals TestersRoute exactly, and subtypes are rejected.
     */
    override fun isForRoute(route: Route): Boolean = route.javaClass == TestersRoute::class.java

    override val serializer: KSerializer<TestersRoute>
        get() = TestersRoute.serializer()
}
