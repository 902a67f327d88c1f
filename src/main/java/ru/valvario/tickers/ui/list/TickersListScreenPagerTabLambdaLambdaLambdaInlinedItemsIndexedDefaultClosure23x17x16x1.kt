/*
 * Gives the lazy-list key for an index by passing the index and items[index] to key.
 */
package ru.valvario.tickers.ui.list

class TickersListScreenPagerTabLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure23x17x16x1(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
