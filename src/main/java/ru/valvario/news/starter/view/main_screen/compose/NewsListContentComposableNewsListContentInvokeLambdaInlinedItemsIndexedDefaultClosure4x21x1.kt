/*
 * Turns a key function of position and item into one of position only. For index 1 it calls key(1,
 * items[1]), and an index outside items throws.
 */
package ru.valvario.news.starter.view.main_screen.compose


class NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x1(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
