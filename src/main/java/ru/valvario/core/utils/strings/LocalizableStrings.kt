/*
 * Contract for a value that produces its localized form on request.
 */
package ru.valvario.core.utils.strings

interface LocalizableStrings<T> {
    fun localized(): T
}
