package ru.valvario.articlelist.ui.list.compose

internal class NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x4x0x3(
    private val items: List<Any>,
) : Function1<Int, Any?> {

    /**
     * Always null, so every grid cell shares one content type. Out-of-range index throws.
     */
    override fun invoke(index: Int): Any? {
        // no content type is set; the item is only looked up
        items[index]
        return null
    }
}
