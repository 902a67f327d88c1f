/*
 * Theme modes, each carrying a string value; invoke looks a mode up by that string.
 */
package ru.valvario.darkmode.api

enum class DarkMode(val value: String) {
    On("dark"),
    Off("light"),
    Auto("auto"),
    ;

    companion object {
        /**
         * Throws NoSuchElementException when no entry's value matches exactly.
         */
        operator fun invoke(value: String) = DarkMode.entries.first { it.value == value }
    }
}
