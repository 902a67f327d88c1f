/*
 * Shows a strip of photo thumbnails and marks the current photo with a border image.
 * notify(position) moves that mark by sending a hide payload to the old item and a show payload to
 * the new one. It then scrolls the strip and passes the photo's caption to sliderMediator. Tapping
 * a thumbnail sends its position to sliderMediator.send. Payload binds only toggle the border,
 * while full binds load the image through Picasso and set the border from currentPosition.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.SliderMediator
import ru.valvario.news.starter.databinding.ItemBodySliderPhotoBotBinding
import ru.valvario.news.starter.model.news.Photo

class SliderAdapterBottom(
    private val images: List<Photo>,
    private val sliderMediator: SliderMediator
) : SliderAdapter() {

    companion object {
        private const val TYPE_PHOTO = 0
        private const val PAYLOAD_HIDE = "hide"
        private const val PAYLOAD_SHOW = "show"
        private const val TAG = "SliderAdapterBottom"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.item_body_slider_photo_bot, parent, false)
        val binding = ItemBodySliderPhotoBotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoHolder).bind()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base RecyclerView.Adapter implementation falls through to the
        // two-argument onBindViewHolder, which reloads the image.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // RecyclerView can merge several payloads into one bind, so they are applied in list
            // order and unknown values are ignored.
            payloads.forEach {
                when (it) {
                    PAYLOAD_SHOW -> (holder as PhotoHolder).showBorder()
                    PAYLOAD_HIDE -> (holder as PhotoHolder).hideBorder()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Out-of-range positions return before any state changes. When the position is unchanged, no
     * item is notified, but the strip still scrolls and the caption is sent again.
     */
    override fun notify(position: Int) {
        Log.v(TAG, "notify() is called")
        if (position < 0 || position >= images.size) {
            return
        }
        if (currentPosition != position) {
            notifyItemChanged(currentPosition, PAYLOAD_HIDE)
            notifyItemChanged(position, PAYLOAD_SHOW)
        }
        currentPosition = position
        recyclerView.smoothScrollToPosition(currentPosition)
        val caption = images[currentPosition].caption
        // A null or empty caption hides the description rather than leaving earlier text on
        // screen.
        if (!caption.isNullOrEmpty()) {
            sliderMediator.setSliderHolderText(caption)
            sliderMediator.showSliderHolderDescription()
        } else {
            sliderMediator.hideSliderHolderDescription()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_PHOTO
    }

    /**
     * Reads images, currentPosition and sliderMediator from the enclosing adapter.
     */
    inner class PhotoHolder(val binding: ItemBodySliderPhotoBotBinding) : RecyclerView.ViewHolder(binding.root) {
        private val imageView: ImageView = binding.ivReportImage
        private val borderImageView: ImageView = binding.ivReportBorder

        fun bind() {
            // Without a thumbnail URL, the image view is hidden and no listener, load or border
            // update happens.
            images.get(adapterPosition).url_100x75?.let { url ->
                itemView.setOnClickListener { sliderMediator.send(adapterPosition) }
                Picasso.get().load(url)
                    .fit()
                    .centerInside()
                    .transform(
                        // Scales the bitmap to the item width, keeping the aspect ratio
                        object : Transformation {
                            // The width is read when Picasso runs this transformation. For
                            // example, an itemView width of 300 with a 400x300 source gives a
                            // coefficient of 0.75 and a 300x225 bitmap.
                            override fun transform(source: Bitmap): Bitmap {
                                val newImageWidth: Int = itemView.width
                                val scalingCoefficient = source.height.toDouble() / source.width
                                val resizedBitmap = Bitmap.createScaledBitmap(
                                    source,
                                    newImageWidth,
                                    (newImageWidth * scalingCoefficient).toInt(),
                                    false
                                )
                                // createScaledBitmap can return the source itself when the size is
                                // unchanged. The source is recycled only when a new bitmap
                                // replaced it, as Picasso's Transformation contract expects.
                                if (resizedBitmap != source) {
                                    source.recycle()
                                }
                                return resizedBitmap
                            }

                            // Picasso caches by this key, so putting the width in it keeps results
                            // for different item widths apart.
                            override fun key(): String {
                                return "cropPosterTransformation${itemView.width}"
                            }})
                    .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                    .into(imageView)

                // Full binds set the border from currentPosition, so an item rebound after
                // scrolling shows the mark only if it is the selected photo.
                if (currentPosition == adapterPosition) {
                    borderImageView.visibility = View.VISIBLE
                } else {
                    borderImageView.visibility = View.GONE
                }
                imageView.visibility = View.VISIBLE
            } ?: run {
                imageView.visibility = View.GONE
            }
        }

        fun hideBorder() {
            borderImageView.visibility = View.GONE
        }

        fun showBorder() {
            borderImageView.visibility = View.VISIBLE
        }
    }
}
