/*
 * Holds the player error title and description as default getters that implementations may
 * override; the companion delegates LocalizableStrings to localizable over an object keeping both
 * defaults.
 */
package ru.valvario.player.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

public interface Strings {

    public val playerErrorTitle: String
        get() = "Техническая заминка"

    public val playerErrorDescription: String
        get() = "Мы уже решаем проблему. Попробуйте позже"

    public companion object : LocalizableStrings<Strings> by localizable(object : Strings {})
}
