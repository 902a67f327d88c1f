/*
 * Builds a lazy-list key for an index by passing that index and its item to the supplied key
 * function.
 */
package ru.valvario.article.ui.nativeview.image

import kotlin.jvm.internal.Lambda

class ComposableSingletonsImageScreenKtInvokeLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure2x3x2x18x17x16x1<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : Lambda<Any>(1), (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
