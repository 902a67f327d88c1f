package ru.valvario.tickers.ui.details.tab.rate

// Maps an item index to the key of the item at that position.
class RateTabScreenRateTabScreenLambdaInlinedItemsDefaultClosure0x0x2(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Throws if index is outside items, so the index must come from the same list.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
