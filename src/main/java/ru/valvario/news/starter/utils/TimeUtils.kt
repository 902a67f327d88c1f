/*
 * Returns the current moment from the system clock as an Instant.
 */
package ru.valvario.news.starter.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

fun Instant(): Instant = Clock.System.now()
