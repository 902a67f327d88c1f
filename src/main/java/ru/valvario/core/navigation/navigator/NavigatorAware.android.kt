/*
 * Gets the Router from the composition's Context.
 */
package ru.valvario.core.navigation.navigator

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import ru.valvario.core.navigation.Router

@Composable
fun findRouter(): Router {
    // If that Context is not NavigatorAware, error throws IllegalStateException.
    return (LocalContext.current as? NavigatorAware)?.findRouter()
        ?: error("Can't find router")
}
