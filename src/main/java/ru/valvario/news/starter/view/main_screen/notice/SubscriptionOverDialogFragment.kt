/*
 * Dialog shown when a subscription has ended. It keeps the base button wiring and only reveals the
 * icon and sets fixed resource texts for the title, subtitle and both buttons, with no injected
 * dependencies or prices.
 */
package ru.valvario.news.starter.view.main_screen.notice

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import ru.valvario.news.starter.R

class SubscriptionOverDialogFragment : BaseSubscriptionDialogFragment() {
    override fun initView() {
        super.initView()
        view!!.findViewById<ImageView>(R.id.iconImageView)!!.visibility = View.VISIBLE

        view!!.findViewById<TextView>(R.id.titleTextView)!!.setText(R.string.the_end_subscription_title)
        view!!.findViewById<TextView>(R.id.subTitleTextView)!!.setText(R.string.the_end_subscription_message)

        view!!.findViewById<Button>(R.id.positiveButton)!!.setText(R.string.the_end_subscription_buy)
        view!!.findViewById<Button>(R.id.negativeButton)!!.setText(R.string.continue_with_ads_message)
    }
}
