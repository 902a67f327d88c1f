/*
 * Casts the view model's router to AuthorizationAwareRouter, throwing IllegalArgumentException
 * when it is any other router type.
 */
package ru.valvario.account.utils

import ru.valvario.account.navigation.AuthorizationAwareRouter
import ru.valvario.core.mvvm.BaseViewModel

fun BaseViewModel<*>.requireAuthorizationAwareRouter(): AuthorizationAwareRouter {
    return (requireRouter() as? AuthorizationAwareRouter)
        ?: throw IllegalArgumentException("Router is not AuthorizationAwareRouter")
}
