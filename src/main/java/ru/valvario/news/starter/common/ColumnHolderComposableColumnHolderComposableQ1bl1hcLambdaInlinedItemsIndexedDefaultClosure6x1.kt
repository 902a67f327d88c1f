package ru.valvario.news.starter.common

// Resolves the key of an indexed item by passing its position and value to the key function.
class ColumnHolderComposableColumnHolderComposableQ1bl1hcLambdaInlinedItemsIndexedDefaultClosure6x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {

    /**
     * Throws if index is outside items; the key receives the position and the element at it.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
