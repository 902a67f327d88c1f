/*
 * Lists key indicators for the settings screen with a text filter, an edit mode, visibility
 * toggling and drag reordering. It keeps the full list and a filtered list derived from it, and
 * every change to the full list, the search or the visibility is followed by refiltering and a
 * redraw. Leaving edit mode sends each indicator's order and visibility through applyCallback.
 */
package ru.valvario.news.starter.view.indicators_screen.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.Locale

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.ItemTouchHelperAdapter
import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.database.entities.KeyIndicatorVisibleUpdate

class KeyIndicatorsAdapter(
    indicators: List<KeyIndicator>,
    private val applyCallback: (indicators: List<KeyIndicatorVisibleUpdate>) -> Unit,
    private val dragListener: (KeyIndicatorHolder) -> Unit
) : RecyclerView.Adapter<KeyIndicatorHolder>(), ItemTouchHelperAdapter {
    /**
     * The full list in display order; its index is the order that save reports.
     */
    private var indicators: List<KeyIndicator> = indicators
    /**
     * A view of the full list limited by search; positions in the RecyclerView refer to this list.
     */
    private var filteredIndicators: List<KeyIndicator> = this.indicators
    private var search: String? = null
    private var editing = false
    private var canDelete: Boolean = haveEnoughItems()

    companion object {
        // Hiding is allowed only while more than this many are visible: 5 visible permits it, 4
        // does not.
        private const val MINIMUM_INDICATORS = 4
    }

    override fun getItemCount(): Int = filteredIndicators.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyIndicatorHolder {
        return KeyIndicatorHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_key_indicator, parent, false)
        )
    }

    override fun onBindViewHolder(holder: KeyIndicatorHolder, position: Int) {
        holder.bind(
            filteredIndicators[position],
            editing,
            canDelete,
            { dragListener(it) },
            { tag, show ->
                indicators = indicators.map {
                    if (it.tag == tag) it.copy(show = show) else it
                }
                filterIndicators()
                canDelete = haveEnoughItems()
                notifyDataSetChanged()
            }
        )
    }

    private fun haveEnoughItems(): Boolean = indicators.count { it.show } > MINIMUM_INDICATORS

    fun setIndicators(indicators: List<KeyIndicator>) {
        this.indicators = indicators
        canDelete = haveEnoughItems()
        filterIndicators()
        notifyDataSetChanged()
    }

    private fun filterIndicators() {
        // A null or blank search keeps every item; otherwise the lowercased tag must contain the
        // lowercased search.
        this.filteredIndicators = indicators.filter {
            search == null ||
                    search.isNullOrBlank() ||
                    it.tag.lowercase(Locale.ROOT).contains(search!!)
        }
    }

    fun setEditing(edit: Boolean) {
        if (edit != editing) {
            editing = edit
            if (!edit) {
                // Switching edit mode off saves immediately; switching it on does not.
                save()
            }
            notifyDataSetChanged()
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Maps the filtered positions to the full list by tag, swaps there and rebuilds the filtered
        // list. The full list must also be mutable at runtime, or the
        // swap throws.
        val fromTag = filteredIndicators[fromPosition].tag
        val toTag = filteredIndicators[toPosition].tag
        Collections.swap(
            indicators,
            indicators.indexOfFirst { it.tag == fromTag },
            indicators.indexOfFirst { it.tag == toTag }
        )
        filterIndicators()
        // Only the move is announced, so the other rows are not rebound during a drag.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
    }

    /**
     * Dragging is possible only in edit mode.
     */
    override fun canDrag(): Boolean = editing

    fun save() {
        // Hidden indicators are included too, each with its index in the full list, not the
        // filtered one.
        applyCallback(indicators.mapIndexed { index, keyIndicator ->
            KeyIndicatorVisibleUpdate(
                keyIndicator.tag,
                index,
                keyIndicator.show
            )
        })
    }

    fun filter(search: String?) {
        this.search = search?.lowercase()
        filterIndicators()
        notifyDataSetChanged()
    }
}
