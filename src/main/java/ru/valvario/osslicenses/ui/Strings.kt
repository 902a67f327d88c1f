package ru.valvario.osslicenses.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

/**
 * Строки модуля лицензий свободного ПО.
 */
interface Strings {

    /**
     * Заголовок экрана списка open source лицензий.
     */
    val ossLicenseListTitle: String
        get() = "Лицензии свободного ПО"

    /**
     * The companion delegates to localizable with an anonymous Strings that keeps every default,
     * so these Russian getters are the fallback values.
     */
    companion object : LocalizableStrings<Strings> by localizable(object : Strings {})
}
