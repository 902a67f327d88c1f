/*
 * Holds the texts and click callbacks for an offer card, and the secondary action defaults to a
 * no-op.
 */
package ru.valvario.news.starter.view.pro_screen.compose.offercard

data class OfferCardModel(
    val title: String,
    val buttonTitle: String,
    val buttonClickAction: () -> Unit,
    val shouldShowSecondaryAction: Boolean,
    val secondaryActionTitle: String,
    val secondaryActionUnderlinedTitle: String,
    val secondaryAction: () -> Unit = {},
)
