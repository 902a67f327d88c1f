/*
 * Wraps a fixed value so that localized() returns it unchanged.
 */
package ru.valvario.core.utils.strings

fun <T> localizable(default: T): LocalizableStrings<T> =
    object : LocalizableStrings<T> {
        override fun localized(): T = default
    }
