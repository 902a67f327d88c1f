/*
 * Rethrows a captured cancellation so that wrapping coroutine code in a Result still lets
 * cancellation propagate.
 */
package ru.valvario.core.utils.coroutines

import java.util.concurrent.CancellationException

public suspend inline fun <T> Result<T>.throwOnCancellationException(): Result<T> {
    val e = this.exceptionOrNull()
    // Any other failure stays inside the returned Result.
    if (e is CancellationException) {
        throw e
    } else {
        return this
    }
}
