package ru.valvario.material.ui.blocks.slider

class SliderBlockSliderBlockLambdaInlinedItemsIndexedDefaultClosure6x1x0x2(
    private val items: List<SliderBlockModel.Photo>,
) : (Int) -> Any? {
    /**
     * Reading the item makes an out-of-range index throw instead of returning null.
     */
    override fun invoke(index: Int): Any? {
        items[index] // every item shares the default (null) content type
        return null
    }
}
