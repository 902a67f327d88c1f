package ru.valvario.material.ui

/**
 * Maps a list index to the key of the item at that index.
 */
class MaterialScreenContentMaterialScreenContentLambdaInlinedItemsDefaultClosure0x1x0x2(
    internal val key: (Any?) -> Any,
    internal val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws if index is outside items; key must accept every element, including null.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
