/*
 * Declares the About screen's Russian texts as interface defaults, so an implementation can
 * override only some of them. The companion delegates to localizable, with an object that
 * overrides nothing as the default. That delegate is what Strings.localized() uses in the view
 * model.
 */
package ru.valvario.about.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {
    val aboutAppTitle: String
        get() = "О приложении"

    /**
     * The caller formats the version and date; these functions only prefix the finished text.
     */
    fun aboutAppVersion(version: String): String = "Версия $version"

    fun aboutAppLastUpdate(date: String): String = "Обновлено $date"

    val aboutAppLicense: String
        get() = "Лицензия"

    val aboutAppPhone: String
        get() = "+7 000 555–01–00 (доб. 1000)"

    val aboutAppWebsite: String
        get() = "www.newsportal.example"

    val aboutAppContacts: String
        get() = "Контакты"

    val aboutAppPaywall: String
        get() = "Условия оказания услуг"

    val aboutAppPolitics: String
        get() = "Политика конфиденциальности"

    companion object :
        LocalizableStrings<Strings> by localizable(
            default = object : Strings {}
        )
}
