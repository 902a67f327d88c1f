/*
 * Gives a key lookup by index alone: each call reads items[index] and passes both to the captured
 * key function.
 */
package ru.valvario.articlelist.ui.list.compose

class NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x4x0x1(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
