package ru.valvario.images.ui

import ru.valvario.images.api.ImageScreenRoute.Image

internal class ImageItemContentType(
    private val items: List<Image>,
) : (Int) -> Any? {

    // All items share the same (null) content type.
    override fun invoke(index: Int): Any? {
        // Read only so that an out-of-range index throws, as it does for the key.
        items[index]
        return null
    }
}
