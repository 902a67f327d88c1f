/*
 * Shows a list of AppNotification rows in a RecyclerView, where tapping a row removes it. add
 * appends an item and removeAll clears them all, and each sends the matching change notice so the
 * list animates. The tap callback for each row is built in onBindViewHolder; it removes that row
 * and then passes the remaining count to listener, which must be assigned before any row is
 * tapped.
 */
package ru.valvario.news.starter.view.main_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.databinding.ItemSnackbarSubscriptionBinding
import ru.valvario.news.starter.notifications.AppNotification

class SnackAdapter :
    RecyclerView.Adapter<SnackAdapter.SnackViewHolder>() {

    private val items = mutableListOf<AppNotification>()
    /**
     * Called with the number of items left after a tap removes one; because it is lateinit, a tap
     * before it is assigned throws.
     */
    lateinit var listener: (Int) -> Unit

    fun add(message: AppNotification) {
        items.add(message)
        // The new item sits at the last index: with two items already present, it lands at index 2
        // and only that row is reported as inserted.
        notifyItemInserted(items.size - 1)
    }

    fun removeAll() {
        // The count is read before clear, because afterwards size is zero and the range notice
        // would cover no rows.
        val removedCount = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, removedCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnackViewHolder {
        val binding =
            ItemSnackbarSubscriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SnackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SnackViewHolder, position: Int) {
        val notification = items[position]
        holder.bind(notification) {
            // Read when the row is tapped rather than taken from position, because earlier
            // removals shift rows without rebinding them; NO_POSITION means the holder no longer
            // maps to a row.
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

    class SnackViewHolder(val binding: ItemSnackbarSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            message: AppNotification,
            onRemoveClick: () -> Unit
        ) {
            val context = binding.root.context
            binding.snackIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    message.iconId
                )
            )
            binding.snackTitle.text = context.getString(message.titleId)
            binding.snackSubtitle.text = context.getString(message.descriptionId)
            // The whole row is the tap target, and the callback decides which item is removed.
            binding.root.setOnClickListener {
                onRemoveClick.invoke()
            }
        }
    }
}
