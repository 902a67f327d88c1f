/*
 * Turns a key function of (index, item) into the index-only key function a lazy layout expects, by
 * reading the item from the captured list.
 */
package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType

class NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x1(
    private val key: (kotlin.Int, MainScreenNewsViewType) -> kotlin.Any,
    private val items: kotlin.collections.List<MainScreenNewsViewType>
) : kotlin.Function1<kotlin.Int, kotlin.Any> {
    /**
     * For index 0 the key is key(0, items[0]). Lazy layouts need keys that are unique within the
     * list.
     */
    override fun invoke(index: Int) = key(index, items[index])
}
