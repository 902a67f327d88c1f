package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString

/**
 * Leaves text unchanged; class and style attributes are ignored.
 */
internal data object SpanTag : HtmlTag {
    override val name = "span"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        // Пока считаем текст, таким же как и основной, т.е. ничего не делаем.
        // На данный момент не поддерживаются атрибуты: class, style
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
    }
}
