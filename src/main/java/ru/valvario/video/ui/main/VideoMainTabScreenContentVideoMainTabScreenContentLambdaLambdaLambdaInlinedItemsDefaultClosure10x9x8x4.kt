package ru.valvario.video.ui.main

// Maps an item index to the content type of the item at that index
class VideoMainTabScreenContentVideoMainTabScreenContentLambdaLambdaLambdaInlinedItemsDefaultClosure10x9x8x4(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if the index is outside the list.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
