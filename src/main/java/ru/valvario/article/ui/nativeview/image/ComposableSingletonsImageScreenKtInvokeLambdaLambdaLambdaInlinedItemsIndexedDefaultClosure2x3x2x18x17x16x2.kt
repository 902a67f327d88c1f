package ru.valvario.article.ui.nativeview.image

import kotlin.jvm.internal.Lambda

/**
 * Content type lookup for lazy items; always returns null.
 */
class ComposableSingletonsImageScreenKtInvokeLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure2x3x2x18x17x16x2<T>(
    private val items: List<T>
) : Lambda<Any?>(1), (Int) -> Any? {
    // Items have no content type; the item is still looked up by index.
    override operator fun invoke(index: Int): Any? {
        // Reading the item still throws for an index outside items.
        items[index]
        return null
    }
}
