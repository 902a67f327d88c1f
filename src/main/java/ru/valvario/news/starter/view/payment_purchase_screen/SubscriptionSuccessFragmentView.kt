/*
 * Shows the screen that confirms a paid subscription, filled from a SubscriptionData and a
 * ProfileProviders value that the host hands in through the two setters. onViewCreated reads both
 * once to choose which helper texts are shown, to build a charge-date line with a semibold tail,
 * and to decide whether to point the user to another account. The cancel link opens the store
 * subscription page for a result, and onActivityResult then asks the host activity to refresh
 * purchases. Host calls go through a safe cast, so they do nothing when the activity is not a
 * BaseMainActivityView.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.utils.CustomTypefaceSpan
import ru.valvario.news.starter.common.components.UnderlinedTextView
import ru.valvario.news.starter.common.constants.ProfileProviders
import ru.valvario.news.starter.common.startActivityForResultWithImplicitIntent
import ru.valvario.news.starter.model.purchases.SubscriptionData
import ru.valvario.news.starter.model.purchases.SubscriptionType
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

class SubscriptionSuccessFragmentView : Fragment() {

    /**
     * Null makes onViewCreated show the other-account notice.
     */
    private var paidUserProvider: ProfileProviders? = null
    /**
     * Both setters must run before onViewCreated, since the view is filled only there and never
     * redrawn.
     */
    private var mSubscription: SubscriptionData? = null
    /**
     * Tags the store page launch so onActivityResult can recognise its return.
     */
    private val GP_REQUEST_CODE = 1024


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Purchases are refreshed for any result code, so a change made on the store page is
        // picked up.
        if (requestCode == GP_REQUEST_CODE) {
            (activity as? BaseMainActivityView)?.updatePurchases()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subscription_successful_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.readButton)!!.setOnClickListener {
            (activity as? BaseMainActivityView)?.closeRightPanel()
        }

        requireView().findViewById<UnderlinedTextView>(R.id.cancelSubscribeTextView)!!.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The URL comes from a string resource filled with the package name and the monthly
            // product id from remote config.
            intent.data = Uri.parse(
                    getString(R.string.google_play_subs_page,
                            "ru.valvario.news.starter",
                            RemoteConfig.getRemoteConfig().iapNoBannerMonth1ProductId))

            startActivityForResultWithImplicitIntent(intent, GP_REQUEST_CODE)
            RbcMetrics.reportEvent("subscriptionClickCancel")
        }

        // Null when there is no subscription or bundle id; it is passed as the format argument of
        // the other-app message.
        val firstNumberIndex = mSubscription?.bundleId?.let {
            RemoteConfig.getRemoteConfig().getAppByBundleID(mSubscription?.subscriptionType.toString(),
                    it)
        }

        // Hidden by default; only the ANDROID branch for this app's own bundle shows it again.
        requireView().findViewById<UnderlinedTextView>(R.id.cancelSubscribeTextView)!!.visibility = View.GONE

        val dateEnd = if (mSubscription?.dateEnd != null) {
            // Formats dateBegin as day and full month joined by a non-breaking space; throws if
            // dateEnd is set but dateBegin is null. Without dateEnd the text stays empty.
            val formatDateBegin = RBCUtils.getDateFormat(mSubscription?.dateBegin ?: throw NullPointerException(),
                    "d\u00A0MMMM")
            val date = String.format(getString(R.string.auto_charge_date_information_message), formatDateBegin)
            SpannableString(date)
        } else {
            SpannableString("")
        }

        // Start of the part of the text shown in the semibold font
        val len: Int = when (mSubscription?.subscriptionType) {
            SubscriptionType.ANDROID -> {
                if (mSubscription?.bundleId == "ru.valvario.news.starter") {
                    requireView().findViewById<TextView>(R.id.addInfoTextView)!!.visibility = View.GONE
                    requireView().findViewById<UnderlinedTextView>(R.id.cancelSubscribeTextView)!!.visibility = View.VISIBLE
                    // The bold part starts just after the first dot. For the text "Paid. Renews 5
                    // May" the dot is at index 4, so len is 5. With no dot, indexOf gives -1 and
                    // len becomes 0, so the whole text is bold.
                    dateEnd.indexOf(".") + 1
                } else {
                    requireView().findViewById<TextView>(R.id.addInfoTextView)!!.text = getString(R.string.subscription_in_another_app, firstNumberIndex)
                    0
                }
            }
            SubscriptionType.IOS -> {
                requireView().findViewById<TextView>(R.id.addInfoTextView)!!.text = getString(R.string.subscription_in_another_app, firstNumberIndex)
                0
            }
            SubscriptionType.AUTH -> {
                requireView().findViewById<TextView>(R.id.addInfoTextView)!!.text = getString(R.string.subscription_in_web)
                0
            }
            else -> {
                // Reached for a null subscription or any other type: both extra views are hidden
                // and the whole text is bold.
                requireView().findViewById<TextView>(R.id.addInfoTextView)!!.visibility = View.GONE

                requireView().findViewById<UnderlinedTextView>(R.id.cancelSubscribeTextView)!!.visibility = View.GONE

                0
            }
        }

        // Applies the semibold font from len to the end. If the fragment has no context, the span
        // gets a null typeface.
        dateEnd.setSpan(
                CustomTypefaceSpan("",
                        context?.let { ResourcesCompat.getFont(it, R.font.graphic_semibold) }),
                len,
                dateEnd.length,
                SPAN_EXCLUSIVE_EXCLUSIVE)

        requireView().findViewById<TextView>(R.id.priceTextView)!!.text = dateEnd

        if (paidUserProvider != null) {
            when (paidUserProvider) {
                // The same account already holds the subscription, so no notice is shown.
                ProfileProviders.SAME -> {
                    requireView().findViewById<RelativeLayout>(R.id.otherPaidAccountLayout)!!.visibility = View.GONE
                }
                ProfileProviders.OTHER_EMAIL -> {

                    requireView().findViewById<RelativeLayout>(R.id.otherPaidAccountLayout)!!.visibility = View.VISIBLE
                    // Names the email of the subscriber's user, or null when the subscription has
                    // none.
                    requireView().findViewById<TextView>(R.id.otherPaidAccountMessage)!!.text = getString(
                            R.string.use_another_account,
                            mSubscription?.user?.email)
                }
                else -> {
                    // Any other provider is named in the message through its string form.
                    requireView().findViewById<RelativeLayout>(R.id.otherPaidAccountLayout)!!.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.otherPaidAccountMessage)!!.text = getString(
                            R.string.use_another_social_account,
                            paidUserProvider)
                }
            }
        } else {
            // A null provider also shows the notice, with null as the format argument.
            requireView().findViewById<RelativeLayout>(R.id.otherPaidAccountLayout)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.otherPaidAccountMessage)!!.text = getString(
                    R.string.use_another_social_account,
                    paidUserProvider)
        }
    }

    fun setPaidProfileProvider(provider: ProfileProviders) {
        paidUserProvider = provider
    }

    fun setSubscription(data: SubscriptionData) {
        mSubscription = data
    }
}
