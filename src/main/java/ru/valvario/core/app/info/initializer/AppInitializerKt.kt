/*
 * Runs every hook registered in Koin in ascending priority value, timing each with a monotonic
 * clock, then logs each hook's elapsed time and the total. Hooks with equal priority keep their
 * set order, since sortedBy is stable. Each hook runs synchronously on the calling thread.
 */
@file:JvmName("AppInitializerKt")

package ru.valvario.core.app.info.initializer

import android.content.Context
import kotlin.time.Duration
import kotlin.time.TimeSource
import ru.valvario.core.logs.Logger
import kotlin.reflect.KClass

fun runAppInitializers(appContext: Context, logger: Logger) {
    val initializers = registeredInitializers().sortedBy { it.priority.priorityValue }
    val takes = mutableListOf<Pair<Duration, KClass<out AppInitializer>>>()
    logger.info("RunAppInitializer", "Start initializers")
    initializers.forEach { initializer ->
        val mark = TimeSource.Monotonic.markNow()
        initializer.onAppInit(appContext)
        takes += mark.elapsedNow() to initializer::class
    }
    // Each hook adds only whole milliseconds, so a 0.9 ms run adds 0 and the total can come out
    // lower than the real time.
    var sumOfTakes = 0L
    takes.forEach { pair ->
        logger.info("RunAppInitializer", "${pair.second.simpleName} takes ${pair.first}")
        sumOfTakes += pair.first.inWholeMilliseconds
    }
    logger.info("RunAppInitializer", "Initializers takes ${sumOfTakes}ms.")
}
