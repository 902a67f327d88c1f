/*
 * Shows the screen for a subscription that is still active but will not renew. It fills in the
 * price, the end date and messages about where the subscription was bought and which account paid
 * for it. A resume button opens the Google Play subscription page, and a read button closes the
 * side panel. Dependencies are injected in onAttach. setSubscription and setPaidProfileProvider
 * must be called before onViewCreated, because the view is filled in once there from those fields.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.components.StrikeTextView
import ru.valvario.news.starter.common.constants.ProfileProviders
import ru.valvario.news.starter.common.startActivityForResultWithImplicitIntent
import ru.valvario.news.starter.model.purchases.SubscriptionData
import ru.valvario.news.starter.model.purchases.SubscriptionType
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

class YesSubscriptionNoProlFragmentView : Fragment() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var mPurchasesComponent: PurchasesComponent

    /**
     * Passed with the Play subscription page intent so that onActivityResult can recognise the
     * return from it.
     */
    private val GP_REQUEST_CODE = 1204

    /**
     * Null until setSubscription is called; if still null at view creation, the end date shows as
     * empty and the platform block falls to the default branch.
     */
    private var mSubscription: SubscriptionData? = null

    /**
     * Null until setPaidProfileProvider is called; a null value takes the else branch of
     * setupOtherPaidAccountMessage.
     */
    private var paidUserProvider: ProfileProviders? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.yes_subscription_no_prolongation_view,
                container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Purchases are refreshed whatever resultCode says, since returning from the Play page is
        // enough to re-check; other request codes are ignored.
        if (requestCode == GP_REQUEST_CODE) {
            (activity as? BaseMainActivityView)?.updatePurchases()
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val product = mPurchasesComponent.product

        // The store product's price and currency win; remote config values are used when the
        // product or its field is null.
        val price =  product?.priceAmount ?: remoteConfig.iapNoBannerMonth1Price
        val currency = product?.currencyIsoCode ?: remoteConfig.iapNoBannerMonth1PriceCurrency
        val largePriceMultiplier = remoteConfig.iapNoBannerMonth1PriceLargeMultiplier

        val localPrice = StringUtils.toLocalPriceFormat(price, currency)
        // This is the second, larger price built with the remote config multiplier; setPrice shows
        // it as the struck-out old price.
        val localPriceLarge = StringUtils.toLocalPriceFormat(price, currency, largePriceMultiplier)

        setPrice(localPrice, localPriceLarge, remoteConfig.iapNoBannerMonth1PriceLargeEnabled)

        // The no-break space keeps day and month on one line; a null subscription or end date
        // gives an empty string.
        val dateString = mSubscription?.dateEnd?.let {
            RBCUtils.getDateFormat(it, "d\u00A0MMMM")
        } ?: ""

        // The subtitle is looked up inside the messageSubscriptionDisabled container rather than
        // from the root view.
        requireView().findViewById<View>(R.id.messageSubscriptionDisabled)!!
                .findViewById<TextView>(R.id.subTitleUpTextView)!!.text = String.format(
                getString(R.string.subscription_expires_on_date_message), dateString)


        requireView().findViewById<TextView>(R.id.secondSubTitleTextView)!!.text = String.format(
                getString(R.string.resume_payment_message), dateString)

        requireView().findViewById<Button>(R.id.resumeButton)!!.setOnClickListener {
            val resumeIntent = Intent(Intent.ACTION_VIEW)
            val iapProductId = remoteConfig.iapNoBannerMonth1ProductId
            // The page template is filled with this app's package name and the product id from
            // remote config.
            resumeIntent.data = Uri.parse(getString(R.string.google_play_subs_page,
                "ru.valvario.news.starter", iapProductId))
            // The request code makes the return from this screen trigger the purchases refresh in
            // onActivityResult.
            startActivityForResultWithImplicitIntent(resumeIntent, GP_REQUEST_CODE)
            RbcMetrics.reportEvent("subscriptionClickResume")
        }

        requireView().findViewById<Button>(R.id.readButtonNoProl)!!.setOnClickListener {
            (activity as? BaseMainActivityView)?.closeRightPanel()
        }

        setupResumeSubscription()
        setupOtherPaidAccountMessage()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super so that remoteConfig and mPurchasesComponent are set before
        // onViewCreated reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setPrice(priceString: String,
                         priceLargeString: String,
                         largeEnabled: Boolean) {
        requireView().findViewById<TextView>(R.id.priceTextView)!!.text = priceString

        // When the large price is turned off, the old-price view is hidden rather than left with
        // stale text.
        if (largeEnabled) {
            requireView().findViewById<StrikeTextView>(R.id.oldPriceTextView)!!.text =
                    priceLargeString
            requireView().findViewById<StrikeTextView>(R.id.oldPriceTextView)!!.visibility =
                    View.VISIBLE
        } else {
            requireView().findViewById<StrikeTextView>(R.id.oldPriceTextView)!!.visibility = View.GONE
        }
    }

    private fun setupOtherPaidAccountMessage() {
        // same provider - dont show any message
        when (paidUserProvider) {
            // The same provider needs no message, so the block is hidden.
            ProfileProviders.SAME -> requireView().findViewById<RelativeLayout>(
                R.id.otherPaidAccountLayoutNoProl
            )!!.visibility = View.GONE
            ProfileProviders.OTHER_EMAIL -> {
                requireView().findViewById<RelativeLayout>(
                        R.id.otherPaidAccountLayoutNoProl
                )!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(
                        R.id.otherPaidAccountMessageNoProl
                )!!.text = getString(R.string.use_another_account,
                        mSubscription?.user?.email)
            }
            else -> {
                // Every other provider, including a null one, gets the social-account message with
                // the provider as its argument.
                requireView().findViewById<RelativeLayout>(
                        R.id.otherPaidAccountLayoutNoProl
                )!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(
                        R.id.otherPaidAccountMessageNoProl
                )!!.text = getString(R.string.use_another_social_account,
                        paidUserProvider)
            }
        }
    }

    private fun setupResumeSubscription() {
        val bundleId = mSubscription?.bundleId
        val subscriptionType = mSubscription?.subscriptionType

        // The app name is looked up only when a bundle id exists; otherwise it is null and may be
        // passed to the title string as such.
        val app = if (bundleId != null) remoteConfig.getAppByBundleID("$subscriptionType", bundleId) else null

        // Both blocks are hidden first, so each branch below only has to show the one it needs.
        requireView().findViewById<RelativeLayout>(R.id.subscribeCurrentPlatform)!!.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.subscribeOtherPlatform)!!.visibility = View.GONE

        when (subscriptionType) {
            SubscriptionType.ANDROID -> {
                // An Android bundle equal to this app's package counts as the current platform;
                // any other Android bundle shows the other-platform block naming the app found
                // above.
                when (bundleId) {
                    "ru.valvario.news.starter" -> requireView().findViewById<RelativeLayout>(R.id.subscribeCurrentPlatform)!!.visibility = View.VISIBLE
                    else -> {
                        requireView().findViewById<RelativeLayout>(R.id.subscribeOtherPlatform)!!.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.otherPlatformTitle)!!.text = getString(R.string.subscription_renewed_other_platform_title, app)
                    }
                }
            }
            SubscriptionType.IOS -> {
                requireView().findViewById<RelativeLayout>(R.id.subscribeOtherPlatform)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.otherPlatformTitle)!!.text = getString(R.string.subscription_renewed_other_platform_title, app)
            }
            // Web subscriptions use fixed web texts and ignore the looked-up app.
            SubscriptionType.AUTH -> {
                requireView().findViewById<RelativeLayout>(R.id.subscribeOtherPlatform)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.otherPlatformTitle)!!.text = getString(R.string.subscription_renewed_web_title)
                requireView().findViewById<TextView>(R.id.otherPlatformMessage)!!.text = getString(R.string.web_subscription_renewed_sub_message)
            }
            else -> {
                // Reached for a null subscription type as well, for example when setSubscription
                // was never called.
                requireView().findViewById<RelativeLayout>(R.id.subscribeCurrentPlatform)!!.visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.subscribeOtherPlatform)!!.visibility = View.GONE
            }
        }
    }

    /**
     * Only stored here; it takes effect the next time onViewCreated runs.
     */
    fun setSubscription(data: SubscriptionData) {
        mSubscription = data
    }

    fun setPaidProfileProvider(provider: ProfileProviders) {
        paidUserProvider = provider
    }
}
