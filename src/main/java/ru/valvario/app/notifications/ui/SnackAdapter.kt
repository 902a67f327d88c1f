/*
 * Keeps the list of notifications shown in the Snackbar and lets the user dismiss each one by
 * tapping it. add appends at the end and removeAll clears everything, each notifying RecyclerView
 * of the exact range changed. A tap removes that row and reports the remaining count through
 * listener, which must be assigned before any tap.
 */
package ru.valvario.app.notifications.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.app.notifications.api.AppNotification
import ru.valvario.app.notifications.databinding.ItemSnackbarSubscriptionBinding

internal class SnackAdapter : RecyclerView.Adapter<SnackViewHolder>() {

    private val items = mutableListOf<AppNotification>()

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ((size: Int) -> Unit)

    fun add(message: AppNotification) {
        items.add(message)
        notifyItemInserted(items.size - 1)
    }

    fun removeAll() {
        // The count is taken before clear, since afterwards items.size would be 0.
        val removedCount = items.size
        items.clear()
        notifyItemRangeRemoved(0, removedCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnackViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSnackbarSubscriptionBinding.inflate(layoutInflater, parent, false)
        return SnackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SnackViewHolder, position: Int) {
        val appNotification = items[position]
        holder.bind(appNotification) {
            val currentPosition = holder.adapterPosition
            if (items.isNotEmpty() && currentPosition != RecyclerView.NO_POSITION) {
                // Removes by the holder's current position, so the tapped row is the one removed.
                items.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
                listener.invoke(items.size)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
