/*
 * Fills a horizontal slider with photo pages that are each itemWidth wide, loading each one with
 * Picasso from its url_1180xH and hiding any page whose URL is null. A tap sends the next index to
 * sliderMediator. A long tap shows an ImageDialog in binding.composeView for the photo at
 * currentPosition. notify smoothly scrolls to an index it is given. notify reads the layout
 * manager that onAttachedToRecyclerView stores, so the adapter must be attached before notify
 * runs. The slider's own height is set once, on the first Picasso key request, from the tallest
 * photo at itemWidth.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import kotlin.math.max
import ru.valvario.article.R
import ru.valvario.article.data.api.model.Photo
import ru.valvario.article.databinding.ItemBodySliderBinding
import ru.valvario.article.ui.nativeview.adapter.holder.compose.ImageDialog
import ru.valvario.article.utils.SliderMediator
import ru.valvario.core.resources.theme.RbcNewsTheme

/**
 * Адаптер, показывающий слайды
 */
class SliderAdapterTop(
    private val images: List<Photo>,
    private val sliderMediator: SliderMediator,
    private val itemWidth: Int,
    private val binding: ItemBodySliderBinding,
) : SliderAdapter() {
    companion object {
        private const val TYPE_PHOTO = 0
    }

    /**
     * Set only in onAttachedToRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: LinearLayoutManager
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_body_slider_photo_top, parent, false)
        // Each page gets a fixed width of itemWidth so that one page fills one slot. Its height
        // follows the parent, which setParentHeight sizes.
        val lp = layoutView.layoutParams
        lp.width = itemWidth
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutView.layoutParams = lp
        return PhotoHolder(layoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoHolder).bind()
    }

    override fun getItemCount(): Int = images.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Throws ClassCastException if the RecyclerView uses any other kind of layout manager.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    override fun notify(position: Int) {
        // Skips the scroll when the requested page is already the first visible one.
        if (layoutManager.findFirstVisibleItemPosition() != position) {
            // Out-of-range positions are ignored, so stepping past either end leaves the slider
            // and currentPosition where they are.
            if (position in 0 until images.size) {
                currentPosition = position
                recyclerView.smoothScrollToPosition(currentPosition)
            }
        }
    }

    private fun setParentHeight(width: Int) {
        val lp = recyclerView.layoutParams
        // A height of zero or less (MATCH_PARENT or WRAP_CONTENT) counts as unset, so only the
        // first call changes the height.
        if (lp.height <= 0) {
            lp.height = getMaxHeight(width)
            recyclerView.layoutParams = lp
        }
    }

    /**
     * Takes the tallest height across all photos at the given width. For example, at width 1080
     * with ratios 1.5 and 0.75, the heights are 720 and 1440, so the result is 1440. A null ratio
     * counts as square.
     */
    private fun getMaxHeight(width: Int): Int {
        var maxHeight = 0
        images.forEach {
            val aspectRatio = it.aspectRatio ?: 1f
            maxHeight = max(maxHeight, (1 / aspectRatio * width).toInt())
        }
        return maxHeight
    }

    override fun getItemViewType(position: Int): Int = TYPE_PHOTO

    inner class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Works only while the inflated layout's root is an ImageView.
         */
        private val imageView = itemView as ImageView

        fun bind() {
            if (images[adapterPosition].url_1180xH != null) {
                imageView.setOnLongClickListener {
                    showZoomWindow()
                    true
                }

                imageView.setOnClickListener {
                    // A tap on the last page sends nothing.
                    if (adapterPosition + 1 < images.size) sliderMediator.send(
                        adapterPosition + 1
                    )
                }

                Picasso.get()
                    .load(images[adapterPosition].url_1180xH)
                    .fit().centerInside()
                    .transform(object : Transformation {
                        // Rescales to itemWidth and keeps the source's proportions. For example,
                        // an 800x600 source at itemWidth 1080 gives a height of 1080 × 0.75 = 810.
                        // The source is recycled only when a new bitmap was created.
                        override fun transform(source: Bitmap): Bitmap {
                            val width = itemWidth
                            val height = (width * (source.height.toDouble() / source.width)).toInt()
                            val scaledBitmap: Bitmap =
                                Bitmap.createScaledBitmap(source, width, height, false)
                            if (scaledBitmap != source) {
                                source.recycle()
                            }
                            return scaledBitmap
                        }

                        override fun key(): String {
                            // Sizes the slider as a side effect of Picasso asking for the key. The
                            // key includes itemWidth, so bitmaps for different widths are cached
                            // under different keys.
                            setParentHeight(itemWidth)
                            return "cropPosterTransformation$itemWidth"
                        }
                    })
                    .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                    .into(imageView)

                itemView.visibility = View.VISIBLE
            } else {
                itemView.visibility = View.GONE
            }
        }

        private fun showZoomWindow() {
            // Each long tap creates a new state. Dismissing the dialog sets it to false, and on
            // recomposition nothing is shown.
            val showDialog = mutableStateOf(false)
            showDialog.value = true
            binding.composeView.setContent {
                val isShown = showDialog.value
                val currentPosition = currentPosition
                // Uses the adapter's currentPosition, not this holder's position, and falls back
                // to url when url_1180xH is null.
                val url = images[currentPosition].url_1180xH ?: images[currentPosition].url
                if (isShown) {
                    if (!url.isNullOrEmpty()) {
                        RbcNewsTheme {
                            ImageDialog(url) { showDialog.value = false }
                        }
                    }
                }
            }
        }
    }
}
