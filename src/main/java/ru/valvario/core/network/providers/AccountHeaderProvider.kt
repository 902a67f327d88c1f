/*
 * Supplies the account state that DynamicHeaders turns into request headers.
 */
package ru.valvario.core.network.providers

interface AccountHeaderProvider {
    fun getRatToken(): String?
    fun getSessionId(): String
    fun isLogin(): Boolean
    fun isSubscription(): Boolean
}
