/*
 * Shows the details of one subscription. onCreate reads a description string and a parcelable
 * subscription record from the arguments that newInstance sets, and onViewCreated fills the plan
 * card from that record. The title, billing line and active state come straight from the record,
 * while the list of services is turned into bulleted text. The unsubscribe text is looked up in a
 * remote config map: plain text for the two store platforms, HTML with tappable links for any
 * other platform. The back button hands control to FragmentNavigator.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FragmentSubscriptionItemBinding
import ru.valvario.news.starter.model.purchases.SubscriptionStatus
import ru.valvario.news.starter.model.purchases.SubscriptionType
import ru.valvario.news.starter.model.purchases.SubscriptionViewData
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.common.RemoteConfig

class SubscriptionItemFragment : Fragment() {

    private var description: String? = null
    /**
     * Null when the fragment was created without arguments; every later read is null-safe, so the
     * card then shows empty text and dates built from a 0L timestamp.
     */
    private var subscriptionData: SubscriptionViewData? = null

    private val remoteConfig: RemoteConfig by inject()
    private val purchasesComponent: PurchasesComponent by inject()

    /**
     * Binds against the layout inflated in onCreateView, so it is read only from onViewCreated
     * onwards.
     */
    private val binding: FragmentSubscriptionItemBinding by viewBinding(FragmentSubscriptionItemBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once here, so the fields are set before any view is created and can
        // be reused when the view is recreated.
        arguments?.let {
            description = it.getString(ARG_PARAM1)
            subscriptionData = it.getParcelable(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_subscription_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = subscriptionData?.data
        with(binding) {
            btnBack.setOnClickListener {
                FragmentNavigator.goBack()
            }

            planView.planTitle.text = subscriptionData?.title

            // With auto-payment the line shows the next charge date, and nextPaymentDate is
            // multiplied by 1000 before formatting (1700000000 becomes 1700000000000), whereas
            // dateEnd is passed unchanged; missing values fall back to 0L.
            planView.planSmallTitle.text = if (data?.autoPayment == true) {
                "Следущее списание ${RBCUtils.getDateFormat(data.nextPaymentDate?.toLong()?.times(1000) ?: 0L, "d MMM HH:mm")}"
            } else {
                "Истекает ${RBCUtils.getDateFormat(data?.dateEnd ?: 0L, "d MMM HH:mm")}"
            }

            // The card is always marked selected, and it is activated only when the status is
            // ACTIVE.
            planView.root.isSelected = true
            planView.root.isActivated = data?.status == SubscriptionStatus.ACTIVE
            // Only active services are listed; if none are active, or data is null, neither the
            // plan description nor the instruction text is set and both keep their layout
            // defaults.
            data?.services?.filter { it.isActive }?.map { it.name }?.let {
                if (it.isNotEmpty()) {

                    // BulletSpan takes its gap in pixels, so the 10 dp gap is converted first.
                    val gapPixel = convertDpToPixel(10, requireContext())
                    val spannableString = SpannableStringBuilder()
                    it.forEachIndexed { index, string ->
                        val sp = SpannableString(string)
                        sp.setSpan(
                            BulletSpan(
                                gapPixel,
                                ContextCompat.getColor(requireContext(), R.color.rbc_green)
                            ),
                            0,
                            sp.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.append(sp)
                        // A newline goes between items but not after the last one, so three
                        // services give "A\nB\nC" with no trailing empty line.
                        if (index + 1 < it.size) {
                            spannableString.append("\n")
                        }
                    }
                    planView.planDescription.text = spannableString

                    // Store subscriptions get plain text; anything else gets HTML with clickable links
                    instructionTitle.text = when (data!!.platform) {
                        SubscriptionType.ANDROID, SubscriptionType.IOS -> {
                            // The platform enum's toString is the map key, so the remote config
                            // keys must match those names; a missing key yields null, which clears
                            // the text.
                            remoteConfig.getUnsubscribeInstructions()[data.platform.toString()]
                        }
                        else -> {
                            // Links in the HTML respond to taps only with this movement method
                            // set; the store branch does not set it.
                            binding.instructionTitle.movementMethod = LinkMovementMethod.getInstance()
                            // isPro picks the pro or the banner instructions for web
                            // subscriptions; a missing key becomes an empty string, so empty HTML
                            // is shown.
                            HtmlCompat.fromHtml(
                                if (data.isPro) {
                                    remoteConfig.getUnsubscribeInstructions()["web_pro"]
                                        ?: ""
                                } else {
                                    remoteConfig.getUnsubscribeInstructions()["web_banners"]
                                        ?: ""
                                },
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                    }
                }
            }


        }
    }

    companion object {

        /**
         * Passing values through the arguments Bundle lets them survive when the system recreates
         * the fragment through its no-argument constructor.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: SubscriptionViewData) =
            SubscriptionItemFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putParcelable(ARG_PARAM2, param2)
                }
            }
    }
}

/**
 * Keys shared by newInstance and onCreate; changing one side alone would make onCreate read null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
