/*
 * A card that shows a purchase status message, with an icon chosen by severity, a title, an
 * optional message and an optional action button. It inflates its layout and sets the card
 * background and elevation once. setState can be called again at any time to reconfigure every
 * child view.
 */
package ru.valvario.news.starter.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.convertDpToPixel

class PurchaseNotificationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_purchase_notification, this, true)
        setBackgroundResource(R.drawable.bg_card_normal)
        // The 4 dp default is converted to pixels for the current density.
        elevation = convertDpToPixel(ELEVATION_DEFAULT, context).toFloat()
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    fun setState(state: State, title: String, message: String?, actionText: String? = null, action: (() -> Unit)? = null) {
        val icon = when (state) {
            State.WARNING -> R.drawable.ic_warning
            State.ERROR -> R.drawable.ic_error
            State.SUCCESS -> R.drawable.ic_success
        }
        findViewById<ImageView>(R.id.ivIcon)!!.setImageResource(icon)
        findViewById<TextView>(R.id.tvTitle)!!.text = title

        findViewById<TextView>(R.id.tvMessage)!!.text = message
        findViewById<TextView>(R.id.tvMessage)!!.isVisible = message != null

        // The button is shown only when both the label and the callback are given. Passing only
        // one of them hides it.
        if (action != null && actionText != null) {
            findViewById<Button>(R.id.btnAction)!!.isVisible = true
            findViewById<Button>(R.id.btnAction)!!.text = actionText
            findViewById<Button>(R.id.btnAction)!!.setOnClickListener { action() }
        } else {
            findViewById<Button>(R.id.btnAction)!!.isVisible = false
        }
    }

    enum class State {
        WARNING, ERROR, SUCCESS;
    }

    companion object {
        /**
         * In dp, converted in init.
         */
        private const val ELEVATION_DEFAULT = 4f
    }
}
