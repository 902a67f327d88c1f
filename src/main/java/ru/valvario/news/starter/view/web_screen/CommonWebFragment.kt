/*
 * Hosts a web page with the bottom bar hidden, showing a progress view until loading ends and an
 * error layout with a retry button when it fails. interceptUrl returns true for URLs it handles
 * itself: navigation URLs, the main page (which steps back) and denied-access pages (which open
 * subscription). Any other URL returns false. Back walks the WebView history before leaving the
 * screen.
 */
package ru.valvario.news.starter.view.web_screen

import android.os.Bundle
import android.view.View
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.visible

open class CommonWebFragment : BaseWebViewFragment() {

    companion object {
        fun newInstance(url: String): CommonWebFragment {
            val fragment = CommonWebFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            bottomView.root.gone()
            progressView.visible()

            // Retry resets the views to the loading state and loads the page again.
            errorView.errorButton.setOnClickListener {
                webView.gone()
                errorView.errorLayout.gone()
                progressView.visible()
                loadUrl(this@CommonWebFragment.url)
            }
        }
        loadUrl(url)
    }

    override fun interceptUrl(url: String): Boolean =
        when {
            processNavigationUrl(url) -> true
            isMainRbcPage(url) -> {
                onBack()
                true
            }
            // Access is denied. When web purchase is forced, false is returned. Otherwise the user
            // is sent to subscription with the required services value, which is null if that
            // parameter is absent.
            getUrlParams(url)["rbc_access"] == "denied" -> {
                if (purchasesComponent.isWebPurchaseForced) {
                    false
                } else {
                    redirectToSubscription(getUrlParams(url)["rbc_services_required"])
                    true
                }
            }
            else -> false
        }

    override fun showError(show: Boolean) {
        if (show) {
            binding.errorView.errorLayout.visible()
            webView.gone()
        } else {
            binding.errorView.errorLayout.gone()
            webView.visible()
        }
    }

    /**
     * This method only hides the progress view. It is shown again only by onViewCreated and the
     * retry button.
     */
    override fun showProgress(show: Boolean) {
        if (!show) {
            binding.progressView.gone()
        }
    }

    override fun onBack() {
        if (webView.canGoBack())
            webView.goBack()
        else
            FragmentNavigator.goBack(false)
    }
}
