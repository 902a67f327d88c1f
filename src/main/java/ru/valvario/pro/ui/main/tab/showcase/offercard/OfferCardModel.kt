/*
 * Describes an offer card with a main button action and a secondary action that defaults to doing
 * nothing.
 */
package ru.valvario.pro.ui.main.tab.showcase.offercard

data class OfferCardModel(
	val title: String,
	val buttonTitle: String,
	val buttonClickAction: () -> Unit,
	val shouldShowSecondaryAction: Boolean,
	val secondaryActionTitle: String,
	val secondaryActionUnderlinedTitle: String,
	val secondaryAction: () -> Unit = {}
)
