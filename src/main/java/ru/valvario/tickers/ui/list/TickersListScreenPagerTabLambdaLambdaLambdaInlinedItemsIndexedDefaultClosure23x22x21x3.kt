package ru.valvario.tickers.ui.list

class TickersListScreenPagerTabLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure23x22x21x3(
    private val items: List<*>
) : Function1<Int, Any?> {
    // The item is read, but every item has the same (null) content type
    override fun invoke(index: Int): Any? {
        // The read still throws for an index outside items, though the result is discarded.
        items[index]
        return null
    }
}
