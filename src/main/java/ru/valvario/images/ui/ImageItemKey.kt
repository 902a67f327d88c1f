/*
 * Adapts an (index, image) key function to the index-only key lambda a lazy list takes.
 */
package ru.valvario.images.ui

import ru.valvario.images.api.ImageScreenRoute.Image

internal class ImageItemKey(
    private val key: (Int, Image) -> Any?,
    private val items: List<Image>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
