/*
 * Marks which routes belong to registration and supplies their class and kotlinx serializer for
 * encoding route arguments.
 */
package ru.valvario.account.ui.auth.registration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass
import ru.valvario.account.api.navigation.auth.RegistrationRoute
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route

internal class RegistrationRouteRoutable : Routable<RegistrationRoute> {
    // Exact class match, subclasses are not accepted
    override fun isForRoute(route: Route) = route.javaClass == RegistrationRoute::class.java
    /**
     * Exposed alongside isForRoute so callers can identify the handled route type without an
     * instance.
     */
    override val routeClass: KClass<RegistrationRoute>  = RegistrationRoute::class
    /**
     * The getter calls the reified serializer() on every access instead of caching one.
     */
    override val serializer: KSerializer<RegistrationRoute>
        get() = serializer()
}
