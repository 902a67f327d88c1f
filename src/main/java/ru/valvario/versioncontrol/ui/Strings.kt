/*
 * Button labels for the update prompts, with built-in defaults and a localizable companion.
 */
package ru.valvario.versioncontrol.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {
    val versionControlUpdate: String
        get() = "Обновить"

    val versionControlLater: String
        get() = "Позже"

    /**
     * The empty default object keeps both getters' texts.
     */
    companion object : LocalizableStrings<Strings> by localizable(
        default = object : Strings {
        },
    )
}
