/*
 * Contract for an element handler, found by name, that edits the builder on open and close.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString

interface HtmlTag {

    val name: String

    fun onOpen(
        attributes: Map<String, String?>,
        builder: AnnotatedString.Builder,
    )

    fun onClose(builder: AnnotatedString.Builder)
}
