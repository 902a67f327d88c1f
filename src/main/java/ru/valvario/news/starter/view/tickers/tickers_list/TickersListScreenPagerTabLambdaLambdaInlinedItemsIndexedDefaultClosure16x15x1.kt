/*
 * Turns an (index, item) key function into an index-only one by reading items[index] and passing
 * both to key.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

class TickersListScreenPagerTabLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x1(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
