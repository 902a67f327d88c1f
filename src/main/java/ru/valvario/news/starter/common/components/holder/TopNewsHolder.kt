/*
 * Binds one news row: title, formatted time, category and an optional picture loaded with Picasso.
 * A tap reports an analytics event chosen by the adapter currently holding the row, then asks the
 * listener to open the news. The row's ConstraintLayout loads its state descriptions once in
 * `init`. `bind` switches between the "first" and "regular" states and title styles only when
 * `isFirst` changes from the cached flag. `limitLines` caps the title separately, and `bind` never
 * undoes it.
 */
package ru.valvario.news.starter.common.components.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.core.components.CustomTextView
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.ISafeOnClickListener
import ru.valvario.news.starter.view.main_screen.SafeClickListener
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.news_screen.CentralAdapter

class TopNewsHolder(
    itemView: View,
    private val mainNewsAdapterListener: IMainNewsAdapterListener
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts false, so a first bind with `isFirst` false applies neither the regular state nor
     * `Headline2`, and the layout's default stays.
     */
    private var isFirstNow = false
    private var titleTextView: CustomTextView = itemView.findViewById(R.id.tvTopNewsHeader)!!
    private var categoryTextView: TextView = itemView.findViewById(R.id.tvTopNewsCategory)!!
    private var timeTextView: TextView = itemView.findViewById(R.id.tvTopNewsTime)!!
    private var imageMain: ImageView = itemView.findViewById(R.id.top_news_image)!!

    init {
        // The state descriptions must be loaded before `setState` can switch to `R.id.first` or
        // `R.id.regular`.
        itemView.findViewById<ConstraintLayout>(R.id.topNewsMainConstraint)!!.loadLayoutDescription(R.xml.item_top_news_states)
        // The image is clipped to its view outline, e.g. rounded background corners.
        imageMain.clipToOutline = true
    }

    fun bind(newsViewData: NewsItemViewData, isFirst: Boolean) {
        val context = categoryTextView.context
        if (isFirst != isFirstNow) {
            if (isFirst) {
                itemView.findViewById<ConstraintLayout>(R.id.topNewsMainConstraint)!!.setState(R.id.first, 0, 0)
                // The first item gets a larger title style, `Title2` on tablets and `Headline1`
                // otherwise.
                if (isTablet(context)) TextViewCompat.setTextAppearance(titleTextView, R.style.Title2)
                else TextViewCompat.setTextAppearance(titleTextView, R.style.Headline1)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.topNewsMainConstraint)!!.setState(R.id.regular, 0, 0)
                TextViewCompat.setTextAppearance(titleTextView, R.style.Headline2)
            }
            isFirstNow = isFirst
        }

        titleTextView.text = newsViewData.title
        timeTextView.text = RBCUtils.getRbcDateFormat(newsViewData.timestamp)
        // A null category shows as an empty string so a recycled row keeps no old text.
        categoryTextView.text = newsViewData.category ?: ""

        if (newsViewData.pictureUrl != null) {
            Picasso.get().load(newsViewData.pictureUrl).centerCrop().fit().into(imageMain)
            imageMain.visibility = View.VISIBLE
        } else {
            // With no picture URL the image view is removed from layout.
            imageMain.visibility = View.GONE
        }

        itemView.setOnClickListener(
            SafeClickListener(object : ISafeOnClickListener {
                override fun onSafeClick(view: View) {
                    // The event depends on the adapter type. `ColumnAdapter` reports a fixed name.
                    // `CentralAdapter` reports its own `openEvent` and nothing when that is null.
                    // Any other adapter reports "newsClicked". Each uses the position at click
                    // time.
                    when (bindingAdapter) {
                        is ColumnAdapter -> RbcMetrics.reportEvent("newsListEditChoiceOpened", bindingAdapterPosition)
                        is CentralAdapter -> {
                            (bindingAdapter as CentralAdapter).openEvent?.let {
                                RbcMetrics.reportEvent(it, bindingAdapterPosition)
                            }
                        }
                        else -> RbcMetrics.reportEvent("newsClicked", bindingAdapterPosition)
                    }
                    // -1 is `RecyclerView.NO_POSITION`. The event above is still reported, but the
                    // news is not opened for a row no longer in the adapter.
                    if (bindingAdapterPosition != -1) mainNewsAdapterListener.openNews(newsViewData)
                }
            })
        )
    }

    /**
     * Limits the title to three lines ending in an ellipsis. Callers choose when it applies.
     */
    fun limitLines() {
        titleTextView.maxLines = 3
        titleTextView.ellipsize = TextUtils.TruncateAt.END
    }
}
