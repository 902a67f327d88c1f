package ru.valvario.articlelist.ui.recent

// Maps a grid index to the key of the item at that position.
public class RecentNewsScreenContentRecentNewsScreenContentLambdaInlinedItemsDefaultClosure0x0x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if index is outside items, so the list must match the grid's item count.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
