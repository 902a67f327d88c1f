/*
 * Turns an item key function into an index-based one over items.
 */
package ru.valvario.radio.ui.media

class ItemsKeyIndex(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (index: Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
