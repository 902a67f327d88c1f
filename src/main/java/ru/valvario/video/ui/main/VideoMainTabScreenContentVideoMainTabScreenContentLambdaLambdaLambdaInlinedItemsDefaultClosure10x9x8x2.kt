package ru.valvario.video.ui.main

// Maps an item index to the key of the item at that index
class VideoMainTabScreenContentVideoMainTabScreenContentLambdaLambdaLambdaInlinedItemsDefaultClosure10x9x8x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws if the index is outside the list; keys must stay unique across the grid.
        return key(items[index])
    }
}
