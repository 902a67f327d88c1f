/*
 * Renders a duration as zero-padded minutes and seconds; minutes never roll into hours, so 75 min
 * 5 s gives 75:05.
 */
@file:JvmName("DurationExtensionsKt")

package ru.valvario.time

import kotlin.time.Duration

fun Duration.format(): String {
    val minutes = inWholeMinutes.toInt()
    val seconds = inWholeSeconds % 60

    return buildString {
        append(minutes.toString().padStart(2, '0'))
        append(":")
        append(seconds.toString().padStart(2, '0'))
    }
}
