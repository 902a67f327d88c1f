/*
 * Identifies password recovery routes and supplies the serializer that navigation uses to encode
 * them.
 */
package ru.valvario.account.ui.auth.passwordrecovery

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

import ru.valvario.account.api.navigation.auth.PasswordRecoveryRoute
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route

class PasswordRecoveryRoutable : Routable<PasswordRecoveryRoute> {

    override val routeClass: KClass<PasswordRecoveryRoute> = PasswordRecoveryRoute::class

    /**
     * Compares exact runtime classes, so a subclass instance of the route class would not match.
     */
    override fun isForRoute(route: Route): Boolean = route::class == routeClass

    /**
     * The getter resolves the serializer again on each access instead of storing it.
     */
    override val serializer: KSerializer<PasswordRecoveryRoute>
        get() = serializer()
}
