/*
 * Reuses the common web screen to show the promo page, whose URL comes from remote config. A
 * logged-in user gets the title and the subscriptions-update flag set. A guest instead gets the
 * web and progress views hidden and the error layout turned into a sign-in prompt, whose button
 * opens auth with the promo action.
 */
package ru.valvario.news.starter.view.web_screen

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.setOnSafeClickListener
import ru.valvario.news.starter.utils.visible
import ru.valvario.remoteconfig.api.RemoteConfig

class PromoCodeFragment : CommonWebFragment() {

    companion object {

        fun newInstance(remoteConfig: RemoteConfig): PromoCodeFragment {
            val fragment = PromoCodeFragment()
            val bundle = Bundle()
            bundle.putString("url", remoteConfig.promoLinkUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val authStorage: AuthStorage by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.text = getString(R.string.promo_code_title)
        binding.bottomView.root.gone()

        // super.onViewCreated has already called loadUrl, so the guest branch only changes which
        // views are visible. It does not cancel that call.
        if (authStorage.isLogin())
            isSubscriptionsUpdateRequired = true
        else {
            with(binding) {
                webView.gone()
                progressView.gone()
                errorView.errorLayout.visible()

                errorView.apply {
                    errorImage.setImageResource(R.drawable.ic_tick)
                    errorTitle.text = getString(R.string.need_auth)
                    errorDescription.text = getString(R.string.need_auth_description)
                    // Signing in starts auth with AuthAction.OPEN_PROMO instead of reloading the
                    // page.
                    errorButton.setOnSafeClickListener { FragmentNavigator.goToAuth(AuthAction.OPEN_PROMO) }
                }
            }
        }
    }
}
