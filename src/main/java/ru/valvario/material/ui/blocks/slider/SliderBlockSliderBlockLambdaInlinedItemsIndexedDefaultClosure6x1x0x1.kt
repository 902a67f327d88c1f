package ru.valvario.material.ui.blocks.slider

/**
 * Looks up items[index] to turn an index-and-photo key function into an index-only one; an
 * out-of-range index throws.
 */
class SliderBlockSliderBlockLambdaInlinedItemsIndexedDefaultClosure6x1x0x1(
    private val key: (index: Int, photo: SliderBlockModel.Photo) -> Any,
    private val items: List<SliderBlockModel.Photo>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
