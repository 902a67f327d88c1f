/*
 * Once attached to an ItemTouchHelper, this callback asks the adapter at the start of each gesture
 * whether rows may move. Each step of a drag is then forwarded to the adapter as a move from one
 * position to another.
 */
package ru.valvario.news.starter.common.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes drag moves (and swipes) of a list to its [ItemTouchHelperAdapter]; rows can be dragged
 * up and down only while the adapter allows it. Drags are started by the caller, not by a long
 * press.
 */
class ItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * Long press is off, so drags start only when the caller calls ItemTouchHelper.startDrag.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Read when a gesture starts, so a change in canDrag takes effect on the next drag without
        // attaching the helper again.
        val dragFlags = if (adapter.canDrag()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }
}
