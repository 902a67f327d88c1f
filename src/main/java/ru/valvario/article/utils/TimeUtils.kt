package ru.valvario.article.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Reads the system clock on each call, so two calls never share a value.
 */
fun Instant(): Instant = Clock.System.now()
