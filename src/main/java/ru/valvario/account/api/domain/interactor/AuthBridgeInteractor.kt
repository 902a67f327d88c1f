/*
 * Declares one suspending logout operation that reports success or failure through Result.
 */
package ru.valvario.account.api.domain.interactor

interface AuthBridgeInteractor {
    suspend fun logout(): Result<Unit>
}
