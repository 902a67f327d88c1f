/*
 * Adapts an item-based key function to an index-based one over a fixed list.
 */
package ru.valvario.articlelist.ui.category

/** Ключ по индексу. */
private class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
