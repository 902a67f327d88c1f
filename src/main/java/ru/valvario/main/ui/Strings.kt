/*
 * Declares the navigation bar labels and badge texts as interface properties with default getters.
 */
package ru.valvario.main.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {
    val navbarMain: String get() = "Главное"
    val navbarMedia: String get() = "Медиа"
    val navbarIndicators: String get() = "Котировки"
    val navbarProfile: String get() = "Профиль"
    val navbarProBadge: String get() = "NEW"
    val navbarMediaBadge: String get() = "NEW"

    /**
     * The default instance overrides nothing, so it yields exactly the texts declared above.
     */
    companion object : LocalizableStrings<Strings> by localizable(
        default = object : Strings {}
    )
}
