/*
 * Pairs an in-app product id with its type as a hash key.
 */
package ru.valvario.news.starter.model.purchases

data class InAppProductKeyModel(
    var productId: String,
    var type: InAppProductType
) {
    /**
     * Sums both field hashes, so equal keys hash equally.
     */
    override fun hashCode(): Int = productId.hashCode() + type.hashCode()
}
