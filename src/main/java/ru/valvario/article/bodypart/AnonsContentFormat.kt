/*
 * Known announcement content formats, each paired with its lowercase string form.
 */
package ru.valvario.article.bodypart

enum class AnonsContentFormat(val format: String) {
    HTML("html"),
    TEXT("text")
}
