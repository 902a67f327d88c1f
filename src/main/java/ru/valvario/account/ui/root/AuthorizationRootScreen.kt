/*
 * Hosts the authorization flow in its own NavHost, which starts at the login destination and gets
 * its destinations from the registered sub-graph builders. It wraps the parent router in an
 * AuthorizationAwareRouter, provides that wrapper to the hosted screens and then gives it this
 * NavHost's controller.
 */
package ru.valvario.account.ui.root

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import ru.valvario.account.api.ui.LoginRoute
import ru.valvario.account.navigation.AuthorizationAwareRouter
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.core.navigation.registeredSubGraphBuilders
import ru.valvario.uikit.color.colors

@Composable
fun AuthorizationRootScreen(modifier: Modifier = Modifier) {
    val parentRouter = LocalRouter.current
    // Keyed on the parent router, so a new wrapper, and with it a new controller binding below, is
    // made only when the parent router changes.
    val router = remember(parentRouter) { AuthorizationAwareRouter(parentRouter) }
    val navController = rememberNavController()
    // Read once and kept for as long as this composable stays in the composition.
    val subGraphBuilders = remember { registeredSubGraphBuilders }

    // Only content inside the NavHost sees the wrapper, while code outside still reads the parent
    // router.
    CompositionLocalProvider(LocalRouter provides router) {
        NavHost(
            navController = navController,
            startDestination = LoginRoute,
            modifier = modifier
                .fillMaxSize()
                .background(colors.backgroundVariablePrimary),
        ) {
            subGraphBuilders.forEach { builder ->
                builder.registerIn(this)
            }
        }
    }

    // Keyed on the router, so the controller is attached to each router instance and cleared on
    // disposal, leaving the router no controller from a disposed NavHost.
    DisposableEffect(router) {
        router.set(navController)
        onDispose { router.set(null) }
    }
}
