package ru.valvario.core.utils.html

/**
 * Converts a raw html string to a plain text string.
 */
fun plainTextOfHtml(htmlString: String?): String {
    // Null input gives an empty string. All styles and links are dropped and only the text is
    // kept.
    return htmlString?.let { AnnotatedString(it).text } ?: ""
}
