/*
 * Describes how RegistrationConfirmationRoute is recognised and serialized for navigation: its
 * class, its kotlinx serializer, and an exact-class check.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import ru.valvario.account.api.navigation.auth.RegistrationConfirmationRoute
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route
import kotlin.reflect.KClass

public class RegistrationConfirmationRouteRoutable : Routable<RegistrationConfirmationRoute> {
    /**
     * The serializer is looked up again on each access.
     */
    public override val serializer: KSerializer<RegistrationConfirmationRoute>
            get() = serializer<RegistrationConfirmationRoute>()

    /**
     * The Java classes are compared exactly, so an instance of any subclass returns false.
     */
    public override fun isForRoute(route: Route): Boolean
            = route.javaClass == RegistrationConfirmationRoute::class.java

    public override val routeClass: KClass<RegistrationConfirmationRoute>
            = RegistrationConfirmationRoute::class
}
