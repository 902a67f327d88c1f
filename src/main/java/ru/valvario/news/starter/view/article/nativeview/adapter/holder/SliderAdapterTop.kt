/*
 * Feeds the upper, full-width photo strip of an article slider. It has one view type, and each
 * item is an ImageView sized to itemWidth that Picasso fills from the photo's url_1180xH. A tap on
 * a photo asks the SliderMediator for the next index, a long tap opens a zoom dialog in the shared
 * composeView, and notify scrolls the strip to a requested page. notify needs the layout manager
 * taken in onAttachedToRecyclerView, so the adapter must be attached first. The strip's own height
 * is set once from the tallest photo when its layout gives no fixed height.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.SliderMediator
import ru.valvario.news.starter.databinding.ItemBodySliderBinding
import ru.valvario.news.starter.model.news.Photo
import ru.valvario.news.starter.view.common.ImageDialog

class SliderAdapterTop(
    private var images: List<Photo>,
    private val sliderMediator: SliderMediator,
    private val itemWidth: Int,
    private val binding: ItemBodySliderBinding
) : SliderAdapter() {

    /**
     * Taken from the RecyclerView in onAttachedToRecyclerView; notify reads it, so calling notify
     * before the adapter is attached throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        private const val TYPE_PHOTO = 0
    }

    /**
     * Forces every page to exactly itemWidth wide and as tall as the strip, so one page fills the
     * width that SliderHolder's PagerSnapHelper snaps to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_body_slider_photo_top, parent, false)
        view.layoutParams = view.layoutParams.apply {
            width = itemWidth
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        return PhotoHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoHolder).bind()
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_PHOTO
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    /**
     * Skips scrolling when the requested page is already first visible; an index outside 0 until
     * images.size is ignored, so currentPosition always names a photo.
     */
    override fun notify(position: Int) {
        if (layoutManager.findFirstVisibleItemPosition() == position) {
            return
        }

        if (position >= 0 && position < images.size) {
            currentPosition = position
            recyclerView.smoothScrollToPosition(currentPosition)
        }
    }

    /**
     * Writes a height only when the strip has no fixed one (0, or a negative WRAP_CONTENT or
     * MATCH_PARENT value), so once a call sets a positive height every later call does nothing.
     */
    private fun setParentHeight(width: Int) {
        val layoutParams = recyclerView.layoutParams
        // Если сразу не задан фиксированный размер контейнера, то загружаем изображения и считаем максимальную высоту
        if (layoutParams.height <= 0) {
            layoutParams.height = getMaxHeight(width)
            recyclerView.layoutParams = layoutParams
        }
    }

    /**
     * Returns the tallest page height for the given width and treats a missing aspectRatio as 1
     * (square); e.g. width 1080 with ratios 1.5 and 0.75 gives max(720, 1440) = 1440, and an empty
     * list gives 0.
     */
    private fun getMaxHeight(width: Int): Int {
        var height = 0
        for (i in images.indices) {
            height = kotlin.math.max(
                height,
                (width * (1 / (images[i].aspectRatio ?: 1.0f))).toInt()
            )
        }

        return height
    }


    /**
     * adapterPosition is read again inside the click listeners, so they act on where the holder
     * sits at the moment of the tap.
     */
    private inner class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView as ImageView

        fun bind() {
            // A photo without url_1180xH is hidden with GONE and gets no image load and no new
            // listeners.
            if (images[adapterPosition].url_1180xH != null) {
                imageView.setOnLongClickListener {
                    showZoomWindow()
                    return@setOnLongClickListener true
                }
                imageView.setOnClickListener {
                    // Asks the mediator for the following photo; a tap on the last photo does
                    // nothing.
                    val nextPosition = adapterPosition + 1
                    if (nextPosition >= images.size) return@setOnClickListener
                    sliderMediator.send(nextPosition)
                }
                Picasso.get()
                    .load(images[adapterPosition].url_1180xH)
                    .fit()
                    .centerInside() // Вместо центрального кропа задаем определенную высоту и инсайд
                    .transform(
                        object : Transformation {

                            // Rescales to itemWidth and keeps the source ratio, e.g. an 800x600
                            // bitmap becomes 1080x810 for itemWidth 1080; the source is recycled
                            // only when a new bitmap was made, because createScaledBitmap can
                            // return the source itself.
                            override fun transform(source: Bitmap): Bitmap {
                                val result: Bitmap = Bitmap.createScaledBitmap(
                                    source,
                                    itemWidth,
                                    (itemWidth * (source.height.toDouble() / source.width)).toInt(),
                                    false
                                )
                                if (result != source) {
                                    source.recycle()
                                }

                                return result
                            }

                            // Besides naming the cache key by width, this is where the strip
                            // height gets fixed from all photos, which setParentHeight applies
                            // only once.
                            override fun key(): String {
                                setParentHeight(itemWidth)
                                return "cropPosterTransformation$itemWidth"
                            }
                        }
                    )
                    .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                    .into(imageView)
                imageView.visibility = View.VISIBLE
            } else
                imageView.visibility = View.GONE
        }

        /**
         * Each long tap makes a fresh expanded flag and replaces the composeView content; the
         * dialog's dismiss callback clears the flag, so the recomposed content shows nothing. It
         * shows the photo at currentPosition and falls back to url when url_1180xH is null; if
         * both are null or empty, nothing is shown.
         */
        private fun showZoomWindow() {
            val isExpandImage = MutableLiveData(false)
            isExpandImage.value = true

            binding.composeView.setContent {
                val expand by isExpandImage.observeAsState()

                val fullUrl = images[currentPosition].url_1180xH
                    ?: images[currentPosition].url

                if (expand == true && !fullUrl.isNullOrEmpty()) {
                    RbcNewsTheme {
                        ImageDialog(fullUrl) {
                            isExpandImage.value = false
                        }
                    }
                }
            }
        }
    }
}
