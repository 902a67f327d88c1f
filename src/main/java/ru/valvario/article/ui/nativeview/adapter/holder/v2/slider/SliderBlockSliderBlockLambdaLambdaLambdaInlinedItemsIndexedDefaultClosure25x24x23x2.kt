package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

class SliderBlockSliderBlockLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure25x24x23x2(
    private val items: List<SliderBlockModel.Photo>,
) : Function1<Int, Any?> {
    // Items have no content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? = items[index].let {
        null
    }
}
