/*
 * Turns an (index, item) key function into an index-only one by fetching the item from the
 * captured list.
 */
package ru.valvario.articlelist.ui.list.compose

class NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x2x0x1(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
