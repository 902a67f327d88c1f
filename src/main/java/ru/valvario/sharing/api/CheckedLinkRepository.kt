/*
 * Declares a suspend check that turns a URL into a CheckedLink wrapped in a Result.
 */
package ru.valvario.sharing.api

interface CheckedLinkRepository {
    suspend fun check(url: String): Result<CheckedLink>
}
