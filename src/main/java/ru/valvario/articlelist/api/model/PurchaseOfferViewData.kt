/*
 * Purchase offer row with view type 9 by default, carrying text and an action callback.
 */
package ru.valvario.articlelist.api.model

data class PurchaseOfferViewData(
    override val itemId: String,
    override val itemViewType: Int =
        MainScreenNewsViewTypes.PURCHASE_OFFER_SECTION.type,
    val title: String,
    val description: String,
    val onAction: () -> Unit
) : MainScreenNewsViewType
