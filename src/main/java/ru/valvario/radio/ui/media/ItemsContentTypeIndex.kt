/*
 * Turns an item content-type function into an index-based one over items.
 */
package ru.valvario.radio.ui.media

class ItemsContentTypeIndex(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : (index: Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
