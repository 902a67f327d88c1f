/*
 * Feeds a horizontal strip of photo thumbnails under a slider and highlights the photo that is
 * selected. notify(position) moves the highlight by sending hide and show payloads to the old and
 * new items, scrolls to the new item and passes its caption to the SliderMediator. Tapping a
 * thumbnail sends its position back through the mediator. currentPosition and recyclerView come
 * from SliderAdapter, and bind reads currentPosition so that recycled holders show the right
 * border.
 */
package ru.valvario.news.starter.common.adapters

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
import ru.valvario.news.starter.common.components.SliderMediator
import ru.valvario.news.starter.databinding.ItemBodySliderPhotoBotBinding
import ru.valvario.news.starter.model.news.Photo

class SliderAdapterBottom(
    private val images: List<Photo>,
    private val sliderMediator: SliderMediator
) :
    SliderAdapter() {

    /**
     * Every item uses this one view type.
     */
    private val TYPE_PHOTO = 0

    companion object {

        private const val TAG = "SliderAdapterBottom"

        private const val PAYLOAD_SHOW = "show"
        private const val PAYLOAD_HIDE = "hide"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val phView: View =
            layoutInflater.inflate(R.layout.item_body_slider_photo_bot, parent, false)

        val binding = ItemBodySliderPhotoBotBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // Only the view-binding inflation is wrapped in the holder.
        return PhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoHolder).bind()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the call falls back to a full bind. Payloads only switch the border,
        // without reloading the image.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else
            for (o in payloads) {
                if (o == PAYLOAD_SHOW) (holder as PhotoHolder).showBorder()
                else if (o == PAYLOAD_HIDE) (holder as PhotoHolder).hideBorder()
            }
    }

    override fun getItemCount() = images.size

    override fun getItemViewType(position: Int) = TYPE_PHOTO

    override fun notify(position: Int) {
        Log.v(TAG, "notify() is called")
        // Positions outside the photo list are ignored, so an out-of-range selection changes
        // nothing.
        if (position < 0 || position >= images.size) return
        // For example, with current 2 and notify(5), item 2 receives "hide" and item 5 receives
        // "show". Selecting the same position again skips both, but it still scrolls and refreshes
        // the caption.
        if (currentPosition != position) {
            notifyItemChanged(currentPosition, PAYLOAD_HIDE)
            notifyItemChanged(position, PAYLOAD_SHOW)
        }
        currentPosition = position

        recyclerView.smoothScrollToPosition(currentPosition)

        val nullableText = images[currentPosition].caption
        // An empty or null caption hides the description area instead of showing blank text.
        if (!nullableText.isNullOrEmpty()) {
            sliderMediator.setSliderHolderText(nullableText)
            sliderMediator.showSliderHolderDescription()
        } else sliderMediator.hideSliderHolderDescription()

    }

    inner class PhotoHolder(val binding: ItemBodySliderPhotoBotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val imageView: ImageView = binding.ivReportImage
        private val borderImageView: ImageView = binding.ivReportBorder

        fun bind() {
            // Photos without a thumbnail URL collapse their image and get no click handler.
            if (images[adapterPosition].url_100x75 != null) {
                binding.root.setOnClickListener { sliderMediator.send(adapterPosition) }
                Picasso.get()
                    .load(images[adapterPosition].url_100x75)
                    .fit()
                    .centerInside()
                    .transform(object : Transformation {
                        // Scales the bitmap to the item width and keeps its aspect ratio. For
                        // example, a 200x150 source in a 100-pixel item becomes 100x75.
                        override fun transform(source: Bitmap): Bitmap {
                            val w = itemView.width
                            val h = (w * (source.height.toDouble() / source.width)).toInt()
                            val result = Bitmap.createScaledBitmap(source, w, h, false)
                            // The source is recycled only when a new bitmap was created, because
                            // createScaledBitmap can return the same object.
                            if (result != source) source.recycle()
                            return result
                        }

                        // The cache key includes the width, so scaled results for different item
                        // widths are kept apart.
                        override fun key() = "cropPosterTransformation" + itemView.width
                    })
                    .placeholder(R.drawable.placeholder)
                    .into(imageView)

                // This is set on every bind, so a recycled holder does not keep the border from an
                // earlier position.
                if (currentPosition == adapterPosition) borderImageView.visibility = View.VISIBLE
                else borderImageView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
            } else imageView.visibility = View.GONE
        }

        fun hideBorder() {
            borderImageView.visibility = View.GONE
        }

        fun showBorder() {
            borderImageView.visibility = View.VISIBLE
        }
    }
}
