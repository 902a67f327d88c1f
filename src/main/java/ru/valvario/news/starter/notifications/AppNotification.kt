/*
 * Defines the fixed set of in-app notifications. Each one bundles an icon, a title and a
 * description as Android resource ids. Because the hierarchy is sealed, a `when` over it can be
 * exhaustive.
 */
package ru.valvario.news.starter.notifications

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.valvario.news.starter.R

/**
 * The three parameters are resource ids, not loaded resources, so each notification object holds
 * only plain Ints.
 */
sealed class AppNotification(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
) {
    data object PurchaseActive : AppNotification(
        R.drawable.ic_label_success_active,
        R.string.subscription_success,
        R.string.subscription_congrats
    )

    data object PurchaseError : AppNotification(
        R.drawable.ic_subscribe_red,
        R.string.subscription_error,
        R.string.subscription_error_message
    )

    data object PurchaseBillingError : AppNotification(
        R.drawable.ic_card_red,
        R.string.subscription_billing_error,
        R.string.subscription_billing_message
    )

    data object PurchaseWaiting : AppNotification(
        R.drawable.ic_subscription_yellow,
        R.string.subscription_update,
        R.string.subscription_update_info
    )

    /**
     * Registration thanks reuses the purchase success icon and differs only in its title and
     * description text.
     */
    data object RegistrationThanks : AppNotification(
        R.drawable.ic_label_success_active,
        R.string.purchase_registration,
        R.string.purchase_registration_message
    )
}
