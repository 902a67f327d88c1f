/*
 * Platform-neutral contract for putting labelled text on a clipboard.
 */
package ru.valvario.testers

internal interface Clipboard {
    fun setText(title: String, text: String)
}
