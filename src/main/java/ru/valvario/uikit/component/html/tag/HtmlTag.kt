/*
 * Contract for one HTML tag: onOpen writes styles or text into the builder, and onClose undoes
 * whatever onOpen pushed.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString

interface HtmlTag {
    val name: String
    fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    )

    fun onClose(
        builder: AnnotatedString.Builder,
    )
}
