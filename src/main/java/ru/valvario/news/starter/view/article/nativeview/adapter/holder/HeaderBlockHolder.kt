/*
 * Fills an article's header row: the category and publication time in one text view, plus a
 * category icon that depends on the theme. bind shows or hides the brand label and the icon
 * together on every call, so a recycled holder never keeps the previous item's visibility.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.news.starter.databinding.ItemHeaderNewsBinding
import ru.valvario.news.starter.view.article.nativeview.HeaderBlock
import ru.valvario.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime

class HeaderBlockHolder(
    private val binding: ItemHeaderNewsBinding,
    private val themeManager: ThemeManager,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewData: HeaderBlock) {
        setData(
            binding.tvHeader,
            viewData.categoryName,
            viewData.timestamp,
            viewData.watchCount,
        )
        if (viewData.categoryIconUrls.isNullOrEmpty()) {
            binding.tvBrandsTogether.visibility = View.GONE
            binding.ivCategoryImage.visibility = View.GONE
        } else {
            binding.tvBrandsTogether.visibility = View.VISIBLE
            binding.ivCategoryImage.visibility = View.VISIBLE
            val imgUrl =
                if (themeManager.isDarkTheme()) {
                    // Only the first icon is used, as its dark or light URL to match the current
                    // theme.
                    viewData.categoryIconUrls.firstOrNull()?.darkUrl
                } else {
                    viewData.categoryIconUrls.firstOrNull()?.lightUrl
                }
            Picasso.get().load(imgUrl).into(binding.ivCategoryImage)
        }
    }

    private fun setData(
        textView: TextView,
        newsCategory: String,
        timestamp: Int,
        watchCount: Int?,
    ) {
        // The timestamp is in epoch seconds and is converted to the current time zone before
        // formatting.
        val dateTime =
            timestamp.secondsToCurrentTimeZoneDateTime().format()
        // En spaces (U+2002) separate the category from the time and also follow the time, for
        // example "Sport", an en space, the time, then another en space.
        textView.text = SpannableStringBuilder("$newsCategory\u2002$dateTime\u2002")
    }
}
