/*
 * Source of the login flag, subscription flag and token sent as request headers.
 */
package ru.valvario.core.network.providers

interface AuthHeaderProvider {
    val ratToken: String
    val isLogin: Boolean
    val isSubscription: Boolean
}
