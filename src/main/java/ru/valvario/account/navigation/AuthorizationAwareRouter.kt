/*
 * Delegates every Router call to a ComposeRouter built from the parent, while closing the
 * authorization flow goes back on the parent itself.
 */
package ru.valvario.account.navigation

import androidx.navigation.NavController
import ru.valvario.core.navigation.ComposeRouter
import ru.valvario.core.navigation.NavControllerAwareRouter
import ru.valvario.core.navigation.Router

class AuthorizationAwareRouter(
    private val parent: Router,
    private val default: ComposeRouter = ComposeRouter(parent)
) : Router by default, NavControllerAwareRouter {

    fun closeAuthorizationFlow() {
        parent.navigateBack()
    }

    /**
     * The controller, even null, goes only to the delegate; the parent never receives it.
     */
    override fun set(navController: NavController?) {
        default.set(navController)
    }
}
