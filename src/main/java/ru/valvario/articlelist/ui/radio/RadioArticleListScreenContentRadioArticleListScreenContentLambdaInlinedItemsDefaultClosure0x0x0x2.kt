package ru.valvario.articlelist.ui.radio

/**
 * Maps a grid index to the key of the item at that position.
 */
class RadioArticleListScreenContentRadioArticleListScreenContentLambdaInlinedItemsDefaultClosure0x0x0x2(
    val key: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must be within items, otherwise the list lookup throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
