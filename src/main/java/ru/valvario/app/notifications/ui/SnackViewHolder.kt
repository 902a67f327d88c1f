/*
 * Fills one notification row with the icon and texts of its preset payload and turns a tap
 * anywhere on the row into the removal callback.
 */
package ru.valvario.app.notifications.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.app.notifications.api.AppNotification
import ru.valvario.app.notifications.databinding.ItemSnackbarSubscriptionBinding

internal class SnackViewHolder(
    private val binding: ItemSnackbarSubscriptionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: AppNotification, onRemoveClick: () -> Unit) {
        binding.root.apply {
            val payload = AppNotificationUiPayload(message)
            binding.snackIcon.setImageDrawable(AppCompatResources.getDrawable(context, payload.iconId))
            binding.snackTitle.text = context.getString(payload.titleId)
            binding.snackSubtitle.text = context.getString(payload.descriptionId)
            // Setting the listener on every bind replaces the old one, so a recycled row calls
            // only its latest callback.
            setOnClickListener { onRemoveClick() }
        }
    }
}
