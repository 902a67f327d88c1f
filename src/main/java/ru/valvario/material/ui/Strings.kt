/*
 * Holds the Russian UI text for material screens as default getters on an interface, so an
 * implementation can override only the strings it needs to change. Callers reach the text through
 * the companion, which delegates LocalizableStrings to localizable built from an anonymous Strings
 * that keeps every default.
 */
package ru.valvario.material.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {
    val brandsTogether: String
        get() = "Материал подготовлен совместно с"

    /**
     * Returns the same text as authors below, but the two are separate members that can be
     * overridden independently.
     */
    val authorsNews: String
        get() = "Авторы:"

    val authorsInvolvedNews: String
        get() = "При участии:"

    val relatedHeader: String
        get() = "Читайте также"

    val authorsTextOpinion: String
        get() = "Точка зрения авторов, статьи которых публикуются в разделе \"Мнения\", может не совпадать с мнением редакции."

    val authorsTextAbout: String
        get() = "Об авторах"

    val published: String
        get() = "Опубликовано"

    val aboutAuthor: String
        get() = "Об авторе"

    val aboutAuthors: String
        get() = "Об авторах"

    val publishDate: String
        get() = "Дата публикации:"

    val translator: String
        get() = "Переводчик:"

    val translators: String
        get() = "Переводчики:"

    val authors: String
        get() = "Авторы:"

    val author: String
        get() = "Автор:"

    val cutTitle: String
        get() = "Этот материал доступен только в веб-версии сайта"

    val cutButtonTitle: String
        get() = "Продолжить на сайте"

    val close: String
        get() = "Закрыть"

    val downloadStarted: String
        get() = "Скачивание файла началось"

    val downloadInProgress: String
        get() = "Файл скачивается"

    /**
     * The anonymous object overrides nothing, so each value it yields is the Russian default
     * declared above.
     */
    companion object : LocalizableStrings<Strings> by localizable(object : Strings {})
}
