/*
 * Lets an activity give its fragments a Router, which they get through findRouter.
 */
package ru.valvario.core.navigation.navigator

import kotlin.ReplaceWith
import ru.valvario.core.navigation.Router

@Deprecated("Do not use fragments", ReplaceWith("Do not use fragments", "do.not.use.fragments"))
interface NavigatorAware {
    fun findRouter(): Router
}
