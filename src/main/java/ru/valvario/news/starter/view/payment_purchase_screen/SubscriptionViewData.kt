package ru.valvario.news.starter.view.payment_purchase_screen

import androidx.compose.ui.text.AnnotatedString

/**
 * isSelected is a var so selection can be toggled without copying the item.
 */
data class SubscriptionViewData(
    val id: String,
    val title: String,
    val smallTitle: String,
    val description: AnnotatedString,
    val isActivated: Boolean = false,
    var isSelected: Boolean = false
)
