/*
 * Supplies the feedback screen's Russian texts as interface properties with default getters: the
 * title, the source labels (material, quote, audio, video), the form labels and placeholders, the
 * e-mail format error, and the texts of the success and error results. Because every member has a
 * default, an empty object implements the whole interface, and an implementation may override any
 * single text.
 */
package ru.valvario.feedback.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

/**
 * Строки экрана обратной связи.
 */
interface Strings {
    val feedbackTitle: String
        get() = "Обратная связь"

    val feedbackReportProblem: String
        get() = "Сообщить о проблеме"

    val feedbackSourceMaterial: String
        get() = "Материал"

    val feedbackSourceTicker: String
        get() = "Котировка"

    val feedbackSourceAudio: String
        get() = "Аудио"

    val feedbackSourceVideo: String
        get() = "Видео"

    val feedbackDescribeProblem: String
        get() = "Опишите проблему"

    val feedbackEmail: String
        get() = "E-mail"

    val feedbackEmailPlaceholder: String
        get() = "Введите e-mail для ответа"

    val feedbackInvalidEmail: String
        get() = "Неверный формат e-mail"

    val feedbackMessage: String
        get() = "Сообщение"

    val feedbackMessagePlaceholder: String
        get() = "Ваше мнение"

    val feedbackSend: String
        get() = "Отправить"

    val feedbackSuccessTitle: String
        get() = "Спасибо!"

    val feedbackSuccessDescription: String
        get() = "Мы получили ваше сообщение и ответим на указанный e-mail"

    val feedbackSuccessButton: String
        get() = "Понятно"

    val feedbackErrorTitle: String
        get() = "Не удалось отправить"

    val feedbackErrorSubtitle: String
        get() = "Проверьте подключение к интернету и попробуйте ещё раз"

    /**
     * The companion is the LocalizableStrings entry point; it delegates to localizable(), handing
     * it an instance that keeps every default text.
     */
    companion object : LocalizableStrings<Strings> by localizable(object : Strings {})
}
