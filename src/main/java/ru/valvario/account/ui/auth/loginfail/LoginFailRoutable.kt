/*
 * Tells the navigation layer which route type this screen handles and how to serialize that route.
 */
package ru.valvario.account.ui.auth.loginfail

import kotlinx.serialization.KSerializer
import ru.valvario.account.api.navigation.auth.LoginFailRoute
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.Route

class LoginFailRoutable : Routable<LoginFailRoute> {
    override val routeClass = LoginFailRoute::class
    override val serializer: KSerializer<LoginFailRoute>
        get() = kotlinx.serialization.serializer<LoginFailRoute>()

    override fun isForRoute(route: Route): Boolean {
        // Compares exact classes, so an instance of a LoginFailRoute subclass would not match.
        return route::class.java == LoginFailRoute::class.java
    }
}
