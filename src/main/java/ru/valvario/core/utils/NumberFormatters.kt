/*
 * Sets both fraction bounds to one value, then calls the two-bound format.
 */
package ru.valvario.core.utils

fun Double.format(
    fractionDigits: Int? = null,
): String = format(
    minFractionDigits = fractionDigits,
    maxFractionDigits = fractionDigits,
)
