/*
 * Applies the held contentType function to the item at the given list index to give that item's
 * content-type key; an index outside the list throws.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import ru.valvario.news.starter.view.pro_screen.IProNewsGroup

class ProMainTabProMainTabHGBTI10LambdaInlinedItemsDefaultClosure4x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<IProNewsGroup>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int) = contentType(items[p1])
}
