/*
 * Exposes the texts through the companion, which delegates LocalizableStrings to localizable with
 * the all-defaults instance as its base. A translation overrides only the members it changes and
 * inherits the rest. Any member added here needs a default body, or existing implementations stop
 * compiling.
 */
package ru.valvario.push.notifications.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

/**
 * Texts of the push notification screens and of the posted notifications; every member has a
 * default body, so an empty object implementing the interface yields the Russian text.
 */
interface Strings {
    val appName: String
        get() = "Новости"

    val pushPromotionTitle: String
        get() = "Уведомления"

    val pushPromotionSubscribe: String
        get() = "Подпишитесь на уведомления"

    val pushPromotionDescription: String
        get() = "Узнавайте о главных и срочных новостях первыми"

    val pushPromotionEnable: String
        get() = "Включить уведомления"

    val pushPromotionDismiss: String
        get() = "Напомнить позже"

    val notificationSettingsTitle: String
        get() = "Уведомления"

    val notificationSettingsUrgent: String
        get() = "Срочные новости"

    val notificationSettingsImportant: String
        get() = "Важные новости"

    val notificationSettingsInternetErrorTitle: String
        get() = "Не удалось сохранить настройки"

    val notificationSettingsInternetErrorSubtitle: String
        get() = "Проверьте подключение к интернету"

    companion object : LocalizableStrings<Strings> by localizable<Strings>(object : Strings {})
}
