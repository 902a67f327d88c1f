/*
 * Holds the promo code screen's Russian texts as interface defaults and publishes them through a
 * LocalizableStrings companion.
 */
package ru.valvario.subscriptions.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

internal interface Strings {

    val promoCodeTitle: String get() = "Ввести промокод"
    val needAuthDescription: String get() = "Войдите, чтобы воспользоваться промокодом"
    val needAuth: String get() = "Требуется авторизация"
    val login: String get() = "Войти"

    /**
     * The anonymous object overrides each property only to return the interface default through
     * super, so localizable gets a concrete Strings instance.
     */
    companion object : LocalizableStrings<Strings> by localizable(object : Strings {
        override val promoCodeTitle: String
            get() = super<Strings>.promoCodeTitle
        override val needAuthDescription: String
            get() = super<Strings>.needAuthDescription
        override val needAuth: String
            get() = super<Strings>.needAuth
        override val login: String
            get() = super<Strings>.login
    })
}
