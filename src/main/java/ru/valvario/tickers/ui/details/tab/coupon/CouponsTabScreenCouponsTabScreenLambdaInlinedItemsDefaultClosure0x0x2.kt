package ru.valvario.tickers.ui.details.tab.coupon

// Maps an item index to the key computed for the item at that index.
class CouponsTabScreenCouponsTabScreenLambdaInlinedItemsDefaultClosure0x0x2(
    val key: (Any?) -> Any?,
    val items: List<*>,
) : (Int) -> Any? {

    /**
     * Returns the key for the item at index; index must be within items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
