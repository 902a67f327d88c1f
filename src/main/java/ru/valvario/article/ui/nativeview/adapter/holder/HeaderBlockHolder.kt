/*
 * Binds the article header row: the header text view gets the category name and the seconds
 * timestamp formatted in the current time zone, and Picasso loads an optional category icon. The
 * icon and the tvBrandsTogether label are shown or hidden together, depending on whether any icon
 * URLs exist. ThemeManager decides which URL variant of the icon is loaded.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.article.databinding.ItemHeaderNewsBinding
import ru.valvario.article.ui.nativeview.model.HeaderBlock
import ru.valvario.core.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime
import ru.valvario.darkmode.api.ThemeManager

class HeaderBlockHolder(private val binding: ItemHeaderNewsBinding,
                        private val themeManager: ThemeManager
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewData: HeaderBlock
    ) {
        binding.tvHeader.setData(
            newsCategory = viewData.categoryName,
            timestamp = viewData.timestamp,
            watchCount = viewData.watchCount
        )

        if (!viewData.categoryIconUrls.isNullOrEmpty()) {
            binding.tvBrandsTogether.visibility = View.VISIBLE
            binding.ivCategoryImage.visibility = View.VISIBLE
            // Only the first icon entry is used: its darkUrl under the dark theme, otherwise its
            // lightUrl.
            val iconUrl = if(themeManager.isDarkTheme()) viewData.categoryIconUrls.firstOrNull()?.darkUrl
                            else viewData.categoryIconUrls.firstOrNull()?.lightUrl
            Picasso.get().load(iconUrl)
                    .into(binding.ivCategoryImage)
        } else {
            binding.tvBrandsTogether.visibility = View.GONE
            binding.ivCategoryImage.visibility = View.GONE
        }
    }

    /**
     * Replaces the whole text on every bind; the timestamp is read as seconds, unlike the
     * millisecond dates of the date holders.
     */
    private fun TextView.setData(
        newsCategory: String,
        timestamp: Int,
        watchCount: Int?
    ) {
        // En spaces separate the category and the date
        text = SpannableStringBuilder().apply {
            append(newsCategory)
            append("\u2002")
            append(timestamp.secondsToCurrentTimeZoneDateTime().format())
            append("\u2002")
        }
    }

}
