/*
 * Lets DiffUtil pair old and new Category rows by nick, so a row whose other fields change is
 * rebound in place instead of being removed and inserted again.
 */
package ru.valvario.news.starter.presenter.interests_screen.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.valvario.news.starter.database.entities.Category

/** Categories are the same item when their nick matches; contents compare all fields. */
class CategoriesDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem.nick == newItem.nick

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem == newItem
}
