/*
 * Creates a coroutine scope on the IO dispatcher by default, with a supervisor job so that one
 * failing child does not cancel its siblings.
 */
package ru.valvario.core.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

public fun lifetimeScope(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    job: Job = SupervisorJob(),
): CoroutineScope {
    return CoroutineScope(
        context = dispatcher + job,
    )
}
