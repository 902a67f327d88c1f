/*
 * Thumbnail strip for a photo slider. Each photo's url_100x75 image is shown in a row, and a
 * border image marks the current position held by the SliderAdapter base. A tap sends the
 * thumbnail's position to the SliderMediator. notify(position) moves the border through partial
 * rebinds with "hide" and "show" payloads, stores the new position, smooth-scrolls the recycler
 * there, and gives the photo's caption to the mediator or hides the description.
 * getCurrentPosition, setCurrentPosition and getRecyclerView carry this shared state.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

import ru.valvario.article.R
import ru.valvario.article.data.api.model.Photo
import ru.valvario.article.databinding.ItemBodySliderPhotoBotBinding
import ru.valvario.article.utils.SliderMediator

class SliderAdapterBottom(
    private val images: List<Photo>,
    private val sliderMediator: SliderMediator,
) : SliderAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_body_slider_photo_bot, parent, false)
        val binding: ItemBodySliderPhotoBotBinding = ItemBodySliderPhotoBotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhotoHolder(binding)
    }

    /**
     * A full bind ignores position; the holder reads adapterPosition itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoHolder).bind()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, RecyclerView.Adapter's default falls back to the two-argument full
        // bind. Payloads toggle only the border and skip reloading the image. Unknown payload
        // values are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { item ->
                when (item) {
                    PAYLOAD_SHOW -> {
                        (holder as PhotoHolder).showBorder()
                    }
                    PAYLOAD_HIDE -> {
                        (holder as PhotoHolder).hideBorder()
                    }
                }
            }
        }
    }

    override fun getItemCount() = images.size

    /**
     * Example with 10 images and current 2: notify(5) sends hide to item 2 and show to item 5,
     * sets current to 5, scrolls there and applies images[5]'s caption. notify(2) sends no
     * payloads but still scrolls and updates the caption. notify(-1) or notify(10) does nothing.
     */
    override fun notify(position: Int) {
        Log.v(TAG, "notify() is called")
        if (position >= 0 && position < images.size) {
            if (getCurrentPosition() != position) {
                notifyItemChanged(getCurrentPosition(), PAYLOAD_HIDE)
                notifyItemChanged(position, PAYLOAD_SHOW)
            }
            setCurrentPosition(position)
            getRecyclerView().smoothScrollToPosition(getCurrentPosition())
            // set and show image caption, or hide it when there is none
            images[getCurrentPosition()].caption.let {
                if (!it.isNullOrEmpty()) {
                    sliderMediator.setSliderHolderText(it)
                    sliderMediator.showSliderHolderDescription()
                } else {
                    sliderMediator.hideSliderHolderDescription()
                }
            }
        }
    }

    companion object {
        private const val TAG = "SliderAdapterBottom"
        private const val TYPE_PHOTO = 0
        private const val PAYLOAD_SHOW = "show"
        private const val PAYLOAD_HIDE = "hide"
    }

    /**
     * The adapter has one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_PHOTO
    }

    inner class PhotoHolder(val binding: ItemBodySliderPhotoBotBinding)
        : RecyclerView.ViewHolder(binding.root) {
        private val imageView: ImageView = binding.ivReportImage
        private val borderImageView: ImageView = binding.ivReportBorder

        fun bind() {
            // A photo with no small URL only hides its image view.
            if (images[adapterPosition].url_100x75 != null) {
                binding.root.setOnClickListener {
                    // adapterPosition is read at tap time, so the value is current after item
                    // moves; it is NO_POSITION (-1) once the holder is detached from the adapter.
                    sliderMediator.send(adapterPosition)
                }
                Picasso.get()
                    .load(images[adapterPosition].url_100x75)
                    .fit()
                    .centerInside()
                    .transform(object : Transformation {
                        // The thumbnail is scaled to the row width at the source's aspect ratio.
                        // For example, a 100x75 source in a 200-pixel row gives 75/100 = 0.75 and
                        // a 200x150 result.
                        override fun transform(source: Bitmap): Bitmap {
                            val targetWidth = itemView.width
                            val aspectRatio = source.height.toDouble() / source.width
                            val targetHeight = (targetWidth * aspectRatio).toInt()
                            val result = Bitmap.createScaledBitmap(
                                source, targetWidth, targetHeight, false
                            )
                            // Picasso expects a transformation that returns a new bitmap to
                            // recycle the source; the source is kept when it is the result itself.
                            if (result != source) {
                                source.recycle()
                            }
                            return result
                        }

                        // The width in the key keeps cached results apart for rows of different
                        // widths.
                        override fun key() = "cropPosterTransformation" + itemView.width
                    })
                    .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                    .into(imageView)
                // The border state at bind time follows the stored current position.
                if (getCurrentPosition() == adapterPosition) {
                    borderImageView.visibility = View.VISIBLE
                } else {
                    borderImageView.visibility = View.GONE
                }
                imageView.visibility = View.VISIBLE
            } else {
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
