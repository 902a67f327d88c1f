/*
 * Binds an HTML text block and an optional picture in a recycler list, and wraps the first lines
 * of text beside the picture. bind sets the styled text and then loads the picture with Picasso.
 * Only a successful load runs the callback, which resizes the view, snaps its height to whole text
 * lines and indents those lines. These three steps must run in that order, because each one reads
 * the layout width and height written by the step before. One text line is taken as text size
 * times the spacing multiplier that init reads once.
 */
package ru.valvario.news.starter.common.components.holder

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
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlin.math.roundToInt

import ru.valvario.news.starter.R
import ru.valvario.article.databinding.ItemBodyCommonHtmlV4Binding
import ru.valvario.news.starter.model.news.bodypart.CommonHtmlBodyPart
import ru.valvario.news.starter.view.article.nativeview.CommonHtmlBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.utils.StringUtils

class CommonHtmlHolderV4(binding: ItemBodyCommonHtmlV4Binding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Width-to-height ratio of the loaded drawable, rewritten by scaleImage on each successful
     * load.
     */
    private var imageProportions: Float = 0f

    private var newImageWidth: Double = 0.0

    private val mContext: Context = binding.root.context
    private val textView: TextView = binding.bodyHtmlText
    private val imageView: ImageView = binding.imageHtml

    private val defaultLineSpacing: Float

    init {
        // Reads the dimension resource as a raw float. Everywhere below it is used as a
        // line-spacing multiplier of textSize.
        val extra = TypedValue()
        mContext.resources.getValue(R.dimen.text_line_default_spacing, extra, true)
        defaultLineSpacing = extra.float
    }

    fun bind(viewData: CommonHtmlBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        with(viewData.bodyPart as? CommonHtmlBodyPart) {
            // The safe cast gives null for other body part types. The body is parsed as HTML and
            // trimmed of spaces and control characters, so markup with no visible text hides both
            // views, even when there is a picture.
            if (this != null && Html.fromHtml(body ?: "").toString().trim { it <= ' ' }.isNotEmpty()) {
                textView.setText(
                    StringUtils.getSpannableWithUrlSpan(
                        body!!,
                        ContextCompat.getColor(mContext, R.color.general_text_color), ContextCompat.getColor(mContext, R.color.rbc_green), clickListener,
                        null,
                        convertDpToPixel(16, mContext).toFloat(),
                        convertDpToPixel(16, mContext).toFloat()
                    ),
                    TextView.BufferType.SPANNABLE
                )
                textView.movementMethod = LinkMovementMethod.getInstance()

                if (picture != null) {
                    imageView.visibility = View.VISIBLE

                    Picasso.get().load(picture?.crop).apply {
                        noFade()
                        centerInside()
                        fit()
                        placeholder(R.drawable.placeholder)
                    }.into(imageView, object : Callback {
                        override fun onSuccess() {
                            // Order matters: scaleImage sets width and height, imageScaleComputing
                            // rescales that size, and onImageResizedFlow builds the indent from
                            // the final size.
                            scaleImage(imageView)
                            imageScaleComputing()
                            onImageResizedFlow()
                        }

                        override fun onError(e: Exception) {
                            /* NOP */
                        }
                    })
                } else {
                    // A recycled holder may still have a load running for an earlier block.
                    // Cancelling it stops that picture and its callback from reaching this hidden
                    // view.
                    Picasso.get().cancelRequest(imageView)
                    imageView.visibility = View.GONE
                }

                textView.visibility = View.VISIBLE

            } else {
                textView.visibility = View.GONE
                imageView.visibility = View.GONE
            }
        }
    }

    /**
     * Snaps the picture height to a whole number of text lines and scales the width by the same
     * factor, so the ratio is kept. Example: height 270, text size 42 and spacing 1.2 give
     * round(6.43) = 6 lines and a factor of 252 × 1.2 / 270 = 1.12, so 360 × 270 becomes 403 ×
     * 302.
     */
    private fun imageScaleComputing() {
        val linesAmountFilledByPicture = Math.round(imageView.layoutParams.height / textView.textSize)
        val currentTextHeight = textView.textSize * linesAmountFilledByPicture
        val lineSpacingCoefficient = currentTextHeight * defaultLineSpacing / imageView.layoutParams.height

        imageView.layoutParams.height = (imageView.layoutParams.height * lineSpacingCoefficient).toInt()
        imageView.layoutParams.width = (imageView.layoutParams.width * lineSpacingCoefficient).toInt()
    }

    private fun onImageFlow() {
        /* treat picture as letters and width as horizontal padding (marginStart) */
        Log.v(TAG, "ImageView test: real width of the image before operations with text ${imageView.drawable.intrinsicWidth}")
        val lines = (defaultLineSpacing - 1) * textView.textSize + imageView.drawable.intrinsicWidth
        val leadingLines = (lines).toInt()
        val margin = (imageView.drawable.intrinsicHeight / (defaultLineSpacing * textView.textSize)).roundToInt()

        val spannable = SpannableString(textView.text)
        spannable.setSpan(MyLeadingMarginSpan2(margin, leadingLines), 0, spannable.length, 0)
        textView.text = spannable
    }

    /**
     * Indents the text by the picture width plus half a text size, for as many lines as the
     * picture spans. Each character is assumed to be half a text size wide. Example: text size 42,
     * spacing 1.2, a 403 × 302 picture, a 1080 px display and 48 px paddings give a line of 1080 −
     * 96 − 424 = 560 px, 26 chars and 6 lines, so the span covers 156 characters.
     */
    private fun onImageResizedFlow() {
        val imageSquareBorder = 0.5    /* gap next to the image, in text sizes */
        val paddingLeftPx = mContext.resources.getDimension(R.dimen.extended_news_layout_padding_left).toInt()
        val paddingRightPx = mContext.resources.getDimension(R.dimen.extended_news_layout_padding_right).toInt()

        val lineLengthInPixels =
            displayWidth() - paddingLeftPx - paddingRightPx - (imageView.layoutParams.width + imageSquareBorder * textView.textSize).toInt()
        val chars: Int = ((lineLengthInPixels) / (textView.textSize * 0.5)).toInt()

        val margin = (imageView.layoutParams.height / (defaultLineSpacing * textView.textSize)).roundToInt()
        val leadingLines = (imageSquareBorder * textView.textSize + imageView.layoutParams.width).toInt()

        val spannable = SpannableString(textView.text)
        val lastCharPosition = (chars * margin).coerceAtMost(spannable.length)
        // Arguments are passed as (line count, indent in pixels), which is the span's constructor
        // order.
        spannable.setSpan(MyLeadingMarginSpan2(margin, leadingLines), 0, lastCharPosition, 0)
        textView.text = spannable
    }

    /**
     * Sets the view width to a third of the display width and derives the height from the
     * drawable's ratio. Example: a 1080 px display and an 800 × 600 drawable give a width of 360,
     * a ratio of 1.33 and a height of 270.
     */
    private fun scaleImage(imageView: ImageView) {
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = windowManager.defaultDisplay.width
        val height = imageView.drawable.intrinsicHeight
        imageProportions = imageView.drawable.intrinsicWidth.toFloat() / height

        newImageWidth = (width / 3).toDouble()

        imageView.layoutParams.width = newImageWidth.toInt()
        Log.v(TAG, "ImageView test: width after resizing is ${imageView.layoutParams.width}")
        Log.v(TAG, "ImageView test: imageProportions is $imageProportions")
        imageView.layoutParams.height = (imageView.layoutParams.width / imageProportions).toInt()
        Log.v(TAG, "ImageView test: height after resizing is ${imageView.layoutParams.height}")
    }

    private fun displayWidth(): Int {
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * While the layout passes first as true, which is for the first line-count lines, it gets the
     * pixel indent, and later lines get none. Nothing is drawn in the margin; it only leaves
     * space.
     */
    inner class MyLeadingMarginSpan2(private val lines: Int, private val margin: Int) : LeadingMarginSpan.LeadingMarginSpan2 {
        override fun getLeadingMargin(first: Boolean) = if (first) margin else 0

        override fun getLeadingMarginLineCount() = lines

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
            /* NOP */
        }
    }

    companion object {
        private const val TAG = "CommonHtmlHolderV4"
    }
}
