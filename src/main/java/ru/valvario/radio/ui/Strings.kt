/*
 * Supplies the Russian default texts for the radio tab, the fullscreen player, the wave selection
 * dialog and the error and disabled screens as interface members with default bodies, so an
 * implementation can override any single text. The companion exposes them through localizable,
 * backed by an anonymous object that keeps every default.
 */
package ru.valvario.radio.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {

    val radioTabTitle get() = "Радио РБК"

    val radioArtist get() = "Радио РБК"

    val radioLiveStream get() = "Прямой эфир"

    val radioNextProgramTag get() = "ДАЛЕЕ"

    val radioListenButtonTitle get() = "Слушать"

    fun appendRadioRbcPrefix(name: String) = "Радио РБК $name"

    /**
     * The separator is put before the number, so formatFrequency("102.2") returns " · 102.2 FM".
     */
    fun formatFrequency(frequency: String, separator: String = " · "): String {
        return "$separator$frequency FM"
    }

    val radioFullscreenRadioTitle get() = "Радио"

    val radioFullscreenPodcastTitle get() = "Подкаст"

    val radioSelectionDialogTitle get() = "Выбор волны"

    val radioTabErrorTitle get() = "Техническая заминка"

    val radioTabErrorSubtitle get() = "Мы уже решаем проблему. Попробуйте снова позже"

    val radioTabErrorButtonTitle get() = "Перезагрузить"

    val disabledRadioTitle get() = "Радио на паузе"

    val disabledRadioSubtitle get() = "Убавили звук, чтобы вернуться еще громче"

    // Localized access point, backed by the default texts above
    companion object : LocalizableStrings<Strings> by localizable(object : Strings {})
}
