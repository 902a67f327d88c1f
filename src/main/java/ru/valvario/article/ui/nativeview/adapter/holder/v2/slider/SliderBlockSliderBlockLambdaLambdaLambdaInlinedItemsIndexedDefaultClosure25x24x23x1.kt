/*
 * Adapts a key function of index and item to take only an index, fetching the item from items.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

class SliderBlockSliderBlockLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure25x24x23x1(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<SliderBlockModel.Photo>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
