package ru.valvario.video.ui.main

// Default content type for grid items: none
object VideoMainTabScreenContentVideoMainTabScreenContentLambdaLambdaLambdaInlinedItemsDefaultClosure10x9x8x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        // Returning null for every item gives all items the same content type.
        return null
    }
}
