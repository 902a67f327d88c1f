/*
 * Extension helpers that cancel only when there is something to cancel.
 */
package ru.valvario.core.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Cancels the scope and its children; a scope without a Job (which cancel() rejects with an
 * exception) is left as it is.
 */
fun CoroutineScope.safeCancel() {
    // GlobalScope is such a scope, so calling safeCancel on it does nothing.
    if (coroutineContext[Job] != null) cancel()
}

/**
 * Cancels the job unless it has already completed or been cancelled.
 */
fun Job.safeCancel() {
    if (isActive) cancel()
}
