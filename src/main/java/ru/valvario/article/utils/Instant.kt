package ru.valvario.article.utils

import kotlin.time.Clock
import kotlin.time.Instant

/**
 * The current moment, as the reactions' event timestamps read it.
 */
fun Instant(): Instant = Clock.System.now()
