/*
 * Maps each list index to null, after reading items[index] so that an index outside the list
 * throws.
 */
package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType

class NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x2(
    private val items: kotlin.collections.List<MainScreenNewsViewType>
) : kotlin.Function1<kotlin.Int, kotlin.Any?> {
    override fun invoke(index: Int): Any? {
        // The read checks the index against the list, and its value is discarded.
        items[index]
        return null
    }
}
