/*
 * Rate-app dialog texts as overridable interface getters whose defaults are Russian.
 */
package ru.valvario.rate.app.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {
    val rateAppTitle: String get() = "Оценить приложение"
    val rateAppRate: String get() = "Оцените приложение"
    val rateAppMessage: String get() = "Будем рады вашей оценке или отзыву.\nВам нравится приложение?"

    /**
     * The anonymous object overrides nothing, so it carries every default text into localizable.
     */
    companion object : LocalizableStrings<Strings>  by localizable(object : Strings {})
}
