package ru.valvario.pro.ui.feedfilter

// Maps a lazy list index to the key of the item at that position.
class ProFeedFilterScreenContentProFeedFilterScreenContentLambdaInlinedItemsDefaultClosure0x0x2(
    val key: (Any?) -> Any,
    val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when the index is outside items; the key lambda decides
     * identity.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
