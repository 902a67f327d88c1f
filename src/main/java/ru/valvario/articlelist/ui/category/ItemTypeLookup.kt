/*
 * Adapts an item-based content type function to an index-based one, and its results may be null.
 */
package ru.valvario.articlelist.ui.category

/** Тип содержимого по индексу. */
private class ItemTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
