/*
 * Holds the text and tap callback for a purchase-offer list item.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class PurchaseOfferViewData(
    override val itemId: String,
    override val viewType: Int = MainScreenNewsViewTypes.PURCHASE_OFFER_SECTION.type,
    val title: String,
    val description: String,
    val onAction: () -> Unit,
) : MainScreenNewsViewType
