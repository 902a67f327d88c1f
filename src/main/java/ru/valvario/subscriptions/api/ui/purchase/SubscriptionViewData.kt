/*
 * Display data for one subscription option; isActivated and isSelected default to false, and only
 * isSelected can change after construction.
 */
package ru.valvario.subscriptions.api.ui.purchase

import androidx.compose.ui.text.AnnotatedString

data class SubscriptionViewData(
    val id: String,
    val title: String,
    val smallTitle: String,
    val description: AnnotatedString,
    val isActivated: Boolean = false,
    var isSelected: Boolean = false
)
