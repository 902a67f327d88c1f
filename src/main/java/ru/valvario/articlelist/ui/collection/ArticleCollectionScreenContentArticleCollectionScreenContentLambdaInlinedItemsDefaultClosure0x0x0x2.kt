package ru.valvario.articlelist.ui.collection

// Maps a grid index to the key of the item at that position.
class ArticleCollectionScreenContentArticleCollectionScreenContentLambdaInlinedItemsDefaultClosure0x0x0x2(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    /**
     * The index must be within items. An index outside it throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
