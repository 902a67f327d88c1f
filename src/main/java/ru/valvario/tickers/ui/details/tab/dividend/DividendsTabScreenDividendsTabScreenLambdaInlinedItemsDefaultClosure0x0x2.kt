package ru.valvario.tickers.ui.details.tab.dividend

/**
 * Maps a list position to the key of the item at that position.
 */
class DividendsTabScreenDividendsTabScreenLambdaInlinedItemsDefaultClosure0x0x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    /**
     * Throws IndexOutOfBoundsException if the index falls outside the items list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
