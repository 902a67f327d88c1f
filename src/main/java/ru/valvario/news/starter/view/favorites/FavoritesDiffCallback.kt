/*
 * Tells AsyncListDiffer how to match favorites rows: two items are the same when their itemId
 * matches or they are equal, and their contents are the same when their hash codes match.
 */
package ru.valvario.news.starter.view.favorites

import androidx.recyclerview.widget.DiffUtil
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType

internal class FavoritesDiffCallback : DiffUtil.ItemCallback<MainScreenNewsViewType>() {

    override fun areItemsTheSame(
        oldItem: MainScreenNewsViewType,
        newItem: MainScreenNewsViewType
    ): Boolean = if (newItem.itemId == oldItem.itemId) {
        true
    } else {
        newItem == oldItem
    }

    override fun areContentsTheSame(
        oldItem: MainScreenNewsViewType,
        newItem: MainScreenNewsViewType
    ): Boolean = newItem.hashCode() == oldItem.hashCode()
}
