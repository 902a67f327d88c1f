package ru.valvario.articlelist.ui.list.compose

class NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x2x0x2(
    private val items: List<Any>,
) : Function1<Int, Any?> {
    /**
     * Always null, so every row shares one content type. Out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // no content type is set; the item is only looked up
        items[index]
        return null
    }
}
