/*
 * Drives a rate-the-app card with three panels inside one item view: a main panel with a star
 * rating bar, a few-stars panel that offers writing a letter, and a many-stars panel that offers
 * rating the app. All listeners are set once in init, and bind sets nothing. The rate button
 * chooses which panel replaces the main one, and every other button reports to IRateAppListener
 * with the holder's adapter position.
 */
package ru.valvario.news.starter.common.components.holder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AbsSeekBar
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.IRateAppListener

/**
 * rateUpperBound splits low ratings from high ones. With a bound of 4, a rating of 3.5 opens the
 * few-stars panel and 4.0 opens the many-stars panel.
 */
class RateAppHolder(
    itemView: View, val rateUpperBound: Int,
    private val rateAppListener: IRateAppListener
) :
    RecyclerView.ViewHolder(itemView) {

    fun bind() {

    }

    init {
        with(itemView.findViewById<ConstraintLayout>(R.id.clMainRateApp)!!) mainLayout@{
            findViewById<Button>(R.id.btnRate)!!.setOnClickListener {
                with(findViewById<RatingBar>(R.id.ratingBar)!!) {
                    // A zero rating means no star is chosen, so a toast asks for stars and no
                    // panel changes.
                    if (rating == 0F)
                        Toast.makeText(this@mainLayout.context, this@mainLayout.context.resources.getString(R.string.rate_app_check_stars), Toast.LENGTH_SHORT).show()
                    else if (rating < rateUpperBound) {
                        this@mainLayout.visibility = View.GONE
                        itemView.findViewById<ConstraintLayout>(R.id.clFewStars)!!.visibility = View.VISIBLE
                    } else {
                        this@mainLayout.visibility = View.GONE
                        itemView.findViewById<ConstraintLayout>(R.id.clManyStars)!!.visibility = View.VISIBLE
                    }
                }
            }
            findViewById<Button>(R.id.btnRateLater)!!.setOnClickListener {
                rateAppListener.onLaterClick(adapterPosition)
            }
            // Adjust the rating bar's touch progress offset through reflection
            try {
                val mTouchProgressOffsetField =
                    AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
                mTouchProgressOffsetField.isAccessible = true
                mTouchProgressOffsetField[findViewById<RatingBar>(R.id.ratingBar)!!] = 0.5f
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Layers 1 and 2 of the progress drawable are tinted with the star color, and layer 0
            // is left as is. SRC_ATOP keeps each layer's shape and swaps its color.
            with(findViewById<RatingBar>(R.id.ratingBar)!!.progressDrawable as LayerDrawable) {
                getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.yellow_star), PorterDuff.Mode.SRC_ATOP)
                getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.yellow_star), PorterDuff.Mode.SRC_ATOP)
            }
        }
        with(itemView.findViewById<ConstraintLayout>(R.id.clFewStars)!!) {
            // The few-stars OK button is handled like the many-stars close button: both call
            // onCloseClick.
            findViewById<Button>(R.id.btnFewStarsOk)!!.setOnClickListener {
                rateAppListener.onCloseClick(adapterPosition)
            }
            val text= context.resources.getString(R.string.rate_app_contact_us)
            // Characters 43..52 of the message act as a link to write a letter
            val spannable = SpannableString(text).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        rateAppListener.sendLetterClick()
                    }

                    // The link keeps the span's default drawing except for the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, 43, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            findViewById<TextView>(R.id.tvFewStarsSendMail)!!.run {
                this.text = spannable
                // LinkMovementMethod is what delivers taps to the ClickableSpan, and the
                // transparent highlight keeps the tapped range from being shaded.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
        with(itemView.findViewById<ConstraintLayout>(R.id.clManyStars)!!) {
            findViewById<Button>(R.id.btnManyStarsClose)!!.setOnClickListener {
                rateAppListener.onCloseClick(adapterPosition)
            }
            findViewById<Button>(R.id.btnManyStarsOk)!!.setOnClickListener {
                rateAppListener.onRateAppClick(adapterPosition)
            }
        }
    }

}
