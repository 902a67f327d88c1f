/*
 * Binds an HTML body part to a text view with clickable URL spans and, when the part has a
 * picture, loads that picture with Picasso so the text wraps beside it. After a successful load,
 * the image view is sized to a third of the display width and its height is snapped to whole text
 * lines. A leading-margin span then indents the opening lines of text by the image width. The
 * three steps share state through the image view's layout params: each step reads the width and
 * height that the step before it wrote, so they must run in order.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.TextUtils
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

import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.R
import ru.valvario.article.databinding.ItemBodyCommonHtmlV4Binding
import ru.valvario.news.starter.model.news.bodypart.CommonHtmlBodyPart
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.article.nativeview.CommonHtmlBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter

class CommonHtmlHolderV4(binding: ItemBodyCommonHtmlV4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private val mContext: Context
    private val textView: TextView
    private val imageView: ImageView
    /**
     * Line-spacing multiplier read in init. The span calculations multiply it by textSize to get
     * one line's height in pixels.
     */
    private val defaultLineSpacing: Float
    /**
     * Width-to-height ratio of the last loaded drawable, written by scaleImage.
     */
    private var imageProportions = 0f
    private var newImageWidth = 0.0
    fun bind(
        viewData: CommonHtmlBlock,
        clickListener: NewsBlockAdapter.LinkSpanClickListener?
    ) {
        // Blocks of any other type fall through to the code that hides both views.
        val bodyPart: CommonHtmlBodyPart? =
            if (viewData.bodyPart is CommonHtmlBodyPart) viewData.bodyPart as CommonHtmlBodyPart else null
        if (bodyPart != null) {
            // Tags are stripped here only to test whether any visible text remains; the raw HTML
            // body, not this plain string, is what gets rendered.
            val bodyHtmlText: CharSequence = Html.fromHtml(bodyPart.body ?: "").toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(bodyHtmlText)) {
                textView.setText(
                    StringUtils.getSpannableWithUrlSpan(
                        text = bodyPart.body!!,
                        linkColor = ContextCompat.getColor(mContext, ru.valvario.core.resources.R.color.general_text_color),
                        underlineColor = ContextCompat.getColor(mContext, ru.valvario.core.resources.R.color.rbc_green),
                        clickListener = clickListener,
                        spanHeight = convertDpToPixel(
                            16,mContext).toFloat(),
                        spanLiTagHeight = convertDpToPixel(16,mContext).toFloat()
                    ), TextView.BufferType.SPANNABLE
                )
                // Without LinkMovementMethod the URL spans would render but ignore taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                if (bodyPart.picture != null) {
                    imageView.visibility = View.VISIBLE
                    Picasso.get()
                        .load(bodyPart.picture?.crop)
                        .noFade()
                        .centerInside()
                        .fit()
                        .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                        .into(imageView, object : Callback {
                            // Runs only after the drawable is set, so the intrinsic sizes read by
                            // scaleImage are available.
                            override fun onSuccess() {
                                scaleImage(imageView)
                                imageScaleComputing()
                                onImageResizedFlow()
                            }

                            // On failure no resizing or margin span is applied, and the text keeps
                            // its full width.
                            override fun onError(e: Exception) {}
                        })
                } else {
                    // Cancelling keeps a pending load from an earlier bind from landing in this
                    // recycled view after it has been hidden.
                    Picasso.get().cancelRequest(imageView)
                    imageView.visibility = View.GONE
                }
                textView.visibility = View.VISIBLE
                return
            }
        }
        textView.visibility = View.GONE
        imageView.visibility = View.GONE
    }

    init {
        mContext = binding.root.context
        textView = binding.bodyHtmlText
        imageView = binding.imageHtml
        // typedValue.float is only meaningful when the resource holds a plain float value rather
        // than a dp dimension.
        val typedValue = TypedValue()
        mContext.resources.getValue(
            R.dimen.text_line_default_spacing,
            typedValue,
            true
        )
        defaultLineSpacing = typedValue.float
    }

    /**
     * Rounds the image height to a whole number of text-size units, then scales width and height
     * by one factor so the height becomes that count times textSize times line spacing. Example:
     * height 300, textSize 40, spacing 1.2 gives 300/40 = 7.5, rounded to 8; the factor is
     * 8*40*1.2/300 = 1.28, so the height becomes 384 and the width is also multiplied by 1.28.
     */
    private fun imageScaleComputing() {
        val i = Math.round(imageView.layoutParams.height / textView.textSize)
        val resizeHeight = i * textView.textSize * defaultLineSpacing / imageView.layoutParams.height.toFloat()
        imageView.layoutParams.height = (imageView.layoutParams.height * resizeHeight).toInt()
        imageView.layoutParams.width = (imageView.layoutParams.width * resizeHeight).toInt()
    }

    private fun onImageFlow() {
        Log.v(
            TAG,
            "ImageView test: real width of the image before operations with text " + imageView.drawable.intrinsicWidth
        )
        val margin =
            (imageView.drawable.intrinsicWidth + (defaultLineSpacing - 1) * textView.textSize).toInt()
        val lines =
            (imageView.drawable.intrinsicHeight / (defaultLineSpacing * textView.textSize)).roundToInt()
        val spannableString = SpannableString(textView.text)
        val leadingMarginSpan2 = MyLeadingMarginSpan2(lines, margin)
        spannableString.setSpan(leadingMarginSpan2, 0, spannableString.length, 0)
        textView.text = spannableString
    }

    /**
     * Indents the opening lines by the image width plus half the text size. It estimates the
     * characters per indented line by treating each character as half the text size wide. Example:
     * screen 1080, paddings 48 each, image 480x384, textSize 40, spacing 1.2 gives margin 500,
     * (1080-96-500)/20 = 24 characters per line, and 384/48 = 8 lines, so the span covers the
     * first min(192, length) characters.
     */
    private fun onImageResizedFlow() {
        val leftMarginPadding =
            mContext.resources.getDimension(R.dimen.extended_news_layout_padding_left)
                .toInt()
        val rightMarginPadding =
            mContext.resources.getDimension(R.dimen.extended_news_layout_padding_right)
                .toInt()
        val screenWidth = displayWidth()
        val margin =
            (imageView.layoutParams.width + textView.textSize * 0.5).toInt()
        val l = ((screenWidth - leftMarginPadding - rightMarginPadding - margin) /
                (textView.textSize * 0.5)).toInt()
        val lines = (imageView.layoutParams.height /
                (defaultLineSpacing * textView.textSize)).roundToInt()
        val spannableString = SpannableString(textView.text)
        val leadingMarginSpan2 =
            MyLeadingMarginSpan2(lines, margin)
        // coerceAtMost keeps the span end inside the text when the text is shorter than the
        // estimate.
        val finalText = (l * lines).coerceAtMost(spannableString.length)
        spannableString.setSpan(
            leadingMarginSpan2, 0,
            finalText, 0
        )
        textView.text = spannableString
    }

    /**
     * Sets the image view to a third of the display width (integer division) and derives the
     * height from the drawable's aspect ratio. Example: display 1080 and drawable 800x600 give
     * width 360, ratio 1.333 and height 270.
     */
    private fun scaleImage(imageView: ImageView) {
            val width: Int =
                (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.width
            val imageHeight = imageView.drawable.intrinsicHeight
            imageProportions = imageView.drawable.intrinsicWidth.toFloat() / imageHeight.toFloat()
            newImageWidth = (width / 3).toDouble()
            imageView.layoutParams.width = newImageWidth.toInt()
            Log.v(
                TAG,
                "ImageView test: width after resizing is " + imageView.layoutParams.width
            )
            Log.v(TAG, "ImageView test: imageProportions is $imageProportions")
            imageView.layoutParams.height =
                (imageView.layoutParams.width / imageProportions).toInt()
            Log.v(
                TAG,
                "ImageView test: height after resizing is " + imageView.layoutParams.height
            )
    }

    /**
     * For LeadingMarginSpan2, the flag passed to getLeadingMargin is true for the first
     * getLeadingMarginLineCount lines of each paragraph the span covers. Those lines get the
     * margin and later lines get zero, so the text returns to full width below the image.
     * drawLeadingMargin draws nothing, which leaves the indent as blank space for the image view.
     */
    inner class MyLeadingMarginSpan2(
            private val lines: Int,
            private val margin: Int
    ) : LeadingMarginSpan.LeadingMarginSpan2 {

        override fun getLeadingMargin(p: Boolean): Int {
            return if (p) {
                margin
            } else 0
        }

        override fun getLeadingMarginLineCount(): Int {
            return lines
        }

        override fun drawLeadingMargin(
                c: Canvas, p: Paint, x: Int, dir: Int, top: Int,
                baseline: Int, bottom: Int,
                text: CharSequence,
                start: Int, end: Int,
                first: Boolean, layout: Layout
        ) {
        }
    }

    /**
     * Reads the display width in pixels from the default display.
     */
    private fun displayWidth(): Int {
        val display = (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    companion object {
        private const val TAG = "CommonHtmlHolderV4"
    }
}
