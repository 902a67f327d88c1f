/*
 * Turns a position into a key by applying the key function to the item at that index.
 */
package ru.valvario.news.starter.view.pro_screen.compose

class ProMainTabProMainTabHGBTI10LambdaInlinedItemsDefaultClosure4x2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override operator fun invoke(idx: Int): Any? {
        return key(items[idx])
    }
}
