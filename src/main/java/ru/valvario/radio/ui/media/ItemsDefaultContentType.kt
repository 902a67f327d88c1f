/*
 * Content-type function that returns null for every item, whatever it is.
 */
package ru.valvario.radio.ui.media

object ItemsDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
