/*
 * Binds a CommonHtmlBlock to a row that shows HTML text, optionally with a picture beside its
 * first lines. bind hides both views when the body is missing or has no visible text. Otherwise it
 * sets linkified text and starts a Picasso load. After the image loads, scaleImage sizes it,
 * imageScaleComputing snaps its height to whole text lines, and onImageResizedFlow indents the
 * text by the image width. Each of these steps reads the layout params written by the one before,
 * so they must run in that order.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlin.math.min
import kotlin.math.roundToInt

import ru.valvario.article.R
import ru.valvario.article.bodypart.CommonHtmlBodyPart
import ru.valvario.article.databinding.ItemBodyCommonHtmlV4Binding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.CommonHtmlBlock
import ru.valvario.article.utils.convertDpToPixel
import ru.valvario.article.utils.getSpannableWithUrlSpan

class CommonHtmlHolderV4(
    binding: ItemBodyCommonHtmlV4Binding,
) : RecyclerView.ViewHolder(binding.root) {

    private val mContext: Context = binding.root.context
    private val textView = binding.bodyHtmlText
    private val imageView = binding.imageHtml
    /**
     * Line spacing multiplier read as a float from a dimen resource. It turns pixel heights into
     * counts of text lines.
     */
    private val defaultLineSpacing: Float = TypedValue().apply {
        binding.root.context.resources.getValue(R.dimen.text_line_default_spacing, this, true)
    }.float
    /**
     * Drawable aspect ratio and target width, both written by scaleImage.
     */
    private var imageProportions = 0f
    private var newImageWidth = 0.0

    companion object {
        private const val TAG = "CommonHtmlHolderV4"
    }

    fun bind(viewData: CommonHtmlBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener) {
        val bodyPart = viewData.bodyPart as? CommonHtmlBodyPart
        if (bodyPart != null) {
            // Tests for visible text: tags are stripped and characters up to space are trimmed
            // from both ends, so markup holding only whitespace counts as empty.
            val s = Html.fromHtml(bodyPart.body ?: "").toString().trim { it <= ' ' }
            if (s.isNotEmpty()) {
                textView.setText(
                    bodyPart.body!!.getSpannableWithUrlSpan(
                        ContextCompat.getColor(mContext, ru.valvario.core.resources.R.color.general_text_color),
                        ContextCompat.getColor(mContext, ru.valvario.core.resources.R.color.rbc_green),
                        clickListener,
                        null,
                        16.convertDpToPixel(mContext).toFloat(),
                        16.convertDpToPixel(mContext).toFloat()
                    ),
                    TextView.BufferType.SPANNABLE
                )

                // Without this the URL spans render but ignore taps.
                textView.movementMethod = LinkMovementMethod.getInstance()

                if (bodyPart.picture != null) {
                    with(imageView) {
                        visibility = View.VISIBLE

                        // fit waits until the ImageView is measured and scales the picture into
                        // that size.
                        Picasso.get().load(bodyPart.picture.crop).noFade().centerInside().fit()
                            .placeholder(ru.valvario.core.resources.R.drawable.placeholder).into(this, object : Callback {
                                override fun onSuccess() {

                                    scaleImage(this@with)

                                    imageScaleComputing()

                                    onImageResizedFlow()

                                }

                                override fun onError(e: Exception) {
                                }
                            })
                    }
                } else {
                    // Cancels any load still pending from an earlier bind of this recycled holder,
                    // so it cannot fill the hidden view.
                    Picasso.get().cancelRequest(imageView)
                    imageView.visibility = View.GONE
                }

                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
                imageView.visibility = View.GONE
            }
        } else {
            textView.visibility = View.GONE
            imageView.visibility = View.GONE
        }
    }

    /**
     * Scales width and height by the same ratio so the height becomes a whole number of spaced
     * text lines. Example: height 200, text size 48, spacing 1.2 gives 200/48 rounded to 4, then a
     * = 4 × 48 × 1.2 = 230.4 and ratio 1.152, so the height becomes 230.
     */
    private fun imageScaleComputing() {
        val imageHeightWithMargins = imageView.layoutParams.height
        val textHeight = textView.textSize
        val a = Math.round(imageHeightWithMargins / textHeight) * textHeight * defaultLineSpacing
        val b = imageView.layoutParams.height

        val ratio: Float = a / b

        imageView.layoutParams.height = (imageView.layoutParams.height * ratio).toInt()
        imageView.layoutParams.width = (imageView.layoutParams.width * ratio).toInt()

    }

    private fun onImageFlow() {

        Log.v(
            TAG,
            "ImageView test: real width of the image before operations with text ${imageView.drawable.intrinsicWidth}"
        )

        val realImageWidth =
            (imageView.drawable.intrinsicWidth + ((defaultLineSpacing - 1) * textView.textSize)).toInt()

        val rowsNumber =
            (imageView.drawable.intrinsicHeight / (textView.textSize * defaultLineSpacing)).roundToInt()
        val str = SpannableString(textView.text)

        str.setSpan(MyLeadingMarginSpan2(rowsNumber, realImageWidth), 0, str.length, 0)


        textView.text = str
    }


    /**
     * The margin is the image width plus half the text size. The text width left beside the image
     * is divided by half the text size to estimate characters per line. The image height is
     * divided by one spaced line to get the line count. Example: display 1080, paddings 32 each,
     * width 360, text size 48 gives margin 384, space 632, 26 characters; a height of 230 gives 4
     * lines, so the span covers up to 104 characters.
     */
    private fun onImageResizedFlow() {

        val paddingLeft = mContext.resources.getDimension(R.dimen.extended_news_layout_padding_left).toInt()
        val paddingRight = mContext.resources.getDimension(R.dimen.extended_news_layout_padding_right).toInt()

        val realImageWidth =
            (imageView.layoutParams.width + textView.textSize * 0.5).toInt()

        val spaceWidth = displayWidth() - paddingLeft - paddingRight - realImageWidth
        val rowsWidthNumber = (spaceWidth / (textView.textSize * 0.5)).toInt()

        val rowsHeightNumber =
            (imageView.layoutParams.height / (textView.textSize * defaultLineSpacing)).roundToInt()

        val str = SpannableString(textView.text)
        // Clamped to the text length, since setSpan throws when the end is past the text.
        val maxRowsNumber = min(rowsHeightNumber * rowsWidthNumber, str.length)

        str.setSpan(MyLeadingMarginSpan2(rowsHeightNumber, realImageWidth), 0, maxRowsNumber, 0)

        textView.text = str
    }


    /**
     * Example: with a 1080 px display and an 800 × 600 drawable, the ratio is 1.333, the width is
     * 1080 / 3 = 360 and the height is 270.
     */
    private fun scaleImage(view: ImageView) {
        val displayWidth = (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        val imageHeight = view.drawable.intrinsicHeight

        imageProportions = view.drawable.intrinsicWidth.toFloat() / imageHeight

        newImageWidth = (displayWidth / 3).toDouble()

        //Setting the new image params:
        view.layoutParams.width = newImageWidth.toInt()

        Log.v(TAG, "ImageView test: width after resizing is ${view.layoutParams.width}")
        Log.v(TAG, "ImageView test: imageProportions is $imageProportions")
        view.layoutParams.height = (view.layoutParams.width / imageProportions).toInt()
        Log.v(TAG, "ImageView test: height after resizing is ${view.layoutParams.height}")

    }

    /**
     * Gives the first `lines` lines of the paragraph a leading margin of `margin` pixels, leaving
     * a blank strip where the image sits. Later lines start at zero.
     */
    inner class MyLeadingMarginSpan2(
        private val lines: Int,
        private val margin: Int
    ) : LeadingMarginSpan.LeadingMarginSpan2 {
        override fun getLeadingMargin(first: Boolean): Int {
            return if (first) margin else 0
        }

        override fun getLeadingMarginLineCount(): Int {
            return lines
        }

        override fun drawLeadingMargin(
            c: Canvas,
            p: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout
        ) {
            // Only reserves space for the image; nothing is drawn.
        }
    }


    /**
     * Width in pixels of the default display, as reported by Display.getSize.
     */
    private fun displayWidth(): Int {
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }


}
