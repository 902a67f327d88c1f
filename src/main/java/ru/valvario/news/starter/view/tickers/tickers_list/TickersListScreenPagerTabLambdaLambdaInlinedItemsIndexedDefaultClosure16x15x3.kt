/*
 * Index-only function that returns null for every index; it still reads items[index], so an
 * out-of-range index throws.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

class TickersListScreenPagerTabLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x3(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        @Suppress("UNUSED_VARIABLE")
        val item = items[index]
        return null
    }
}
