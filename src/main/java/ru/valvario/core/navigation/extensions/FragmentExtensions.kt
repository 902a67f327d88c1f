/*
 * Gets the Router from the hosting activity, which must implement NavigatorAware; an unattached
 * fragment, or any other activity, makes it throw.
 */
package ru.valvario.core.navigation.extensions

import androidx.fragment.app.Fragment
import kotlin.ReplaceWith
import ru.valvario.core.navigation.Router
import ru.valvario.core.navigation.navigator.NavigatorAware

@Deprecated("Do not use fragments", ReplaceWith("Do not use fragments", "do.not.use.fragments"))
fun Fragment.findRouter(): Router {
    return (activity as? NavigatorAware)?.findRouter() ?: error("Can't find router")
}
