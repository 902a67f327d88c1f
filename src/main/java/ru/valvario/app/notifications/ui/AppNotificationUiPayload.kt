/*
 * Bundles the icon, title and description resource IDs that render one notification row, with one
 * preset per AppNotification value kept in the companion object.
 */
package ru.valvario.app.notifications.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.valvario.app.notifications.R

/**
 * Holds only resource IDs, so turning them into a drawable and strings needs a Context, which
 * SnackViewHolder.bind supplies.
 */
internal data class AppNotificationUiPayload(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
) {

    /**
     * Presets are created once and returned by the mapping function, so every notification of the
     * same kind shares one instance.
     */
    companion object {

        val purchaseWaiting = AppNotificationUiPayload(
            iconId = R.drawable.ic_subscription_yellow,
            titleId = R.string.app_notification_title_subscription_waiting,
            descriptionId = R.string.app_notification_description_subscription_waiting
        )

        val purchaseActive = AppNotificationUiPayload(
            iconId = R.drawable.ic_label_success_active,
            titleId = R.string.app_notification_title_purchase_active,
            descriptionId = R.string.app_notification_description_purchase_active
        )

        val purchaseBillingError = AppNotificationUiPayload(
            iconId = R.drawable.ic_card_red,
            titleId = R.string.app_notification_title_purchase_billing_error,
            descriptionId = R.string.app_notification_description_purchase_billing_error
        )

        val purchaseError = AppNotificationUiPayload(
            iconId = R.drawable.ic_subscribe_red,
            titleId = R.string.app_notification_title_purchase_error,
            descriptionId = R.string.app_notification_description_purchase_error
        )

        /**
         * Uses the same icon as purchaseActive; only the title and description differ.
         */
        val registrationThanks = AppNotificationUiPayload(
            iconId = R.drawable.ic_label_success_active,
            titleId = R.string.app_notification_title_registration_thanks,
            descriptionId = R.string.app_notification_description_registration_thanks
        )
    }
}
