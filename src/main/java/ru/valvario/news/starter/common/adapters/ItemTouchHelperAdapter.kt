/*
 * Callbacks a list adapter implements to move, dismiss and allow dragging rows.
 */
package ru.valvario.news.starter.common.adapters

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDismiss(position: Int)
    fun canDrag(): Boolean
}
