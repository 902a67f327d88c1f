/*
 * Shows a news article in a WebView nested inside a news host, which owns the progress and
 * server-error states: showProgress and showError forward to it, and closing means asking it to go
 * back. The optional NewsLink from the arguments supplies the toolbar title, an opening analytics
 * event and the feedback target. Sharing builds a link from the page currently shown plus UTM
 * parameters. setHostCallback must be called before onViewCreated, because showInWebView uses the
 * lateinit callback whenever the URL is non-empty.
 */
package ru.valvario.news.starter.view.web_screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.LinkShare
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.common.startActivityWithImplicitIntent
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.utils.UrlQueryUtil
import ru.valvario.news.starter.utils.setOnSafeClickListener
import ru.valvario.news.starter.utils.visible
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.news.starter.view.news_screen.INewsHostCallback
import ru.valvario.news.starter.view.news_screen.INewsNestedFragment

class WebNewsFragmentView : BaseWebViewFragment(), INewsNestedFragment, LinkShare {

    companion object {
        fun newInstance(url: String, push: Boolean, newsLink: NewsLink?): WebNewsFragmentView {
            val fragment = WebNewsFragmentView()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("PUSH", push)
            newsLink?.let { bundle.putParcelable("news_link", newsLink) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var newsHostCallback: INewsHostCallback
    private var newsLink: NewsLink? = null

    private val shareLinkBuilder: ShareLinkBuilder by inject()
    private val rbcAnalytics: RbcAnalytics by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        newsLink = arguments?.getParcelable("news_link")

        // This event is reported on every view creation, so recreating the view reports it again.
        newsLink?.let {
            rbcAnalytics.reportEvent(
                EventAction.NewsOpenedWebview(
                    it.category,
                    it.project,
                    it.type,
                    1,
                )
            )
        }

        with(binding) {
            toolbar.apply {
                tvTitle.text = newsLink?.title

                with(actionButton) {
                    setImageResource(R.drawable.ic_report)
                    visibility = View.VISIBLE

                    setOnSafeClickListener {
                        newsLink?.let {
                            FragmentNavigator.goToFeedback(FeedbackInfo(it))
                        }
                    }
                }
            }
            with(bottomView) {
                shareButton.visible()
                shareButton.setOnSafeClickListener {
                    // webView.url is the page shown now, which after in-page navigation can differ
                    // from the argument url. Nothing is shared while the WebView has no URL.
                    webView.url?.let {
                        val urlQueryMap = mapOf(
                            "utm_source" to remoteConfig.dynamicLinkSource,
                            "utm_medium" to remoteConfig.dynamicLinkMedium,
                        )
                        // The remote-config source and medium are added as UTM parameters, and the
                        // share is reported and opened only inside shareLinkBuilder's callback
                        // with the final link.
                        shareLinkBuilder.build(UrlQueryUtil.addUtmForShare(it, urlQueryMap)) { link ->
                            rbcAnalytics.reportEvent(EventAction.ShareClicked)
                            share(requireContext(), link, LinkShare.LinkType.NEWS, rbcAnalytics = rbcAnalytics)
                        }
                    }
                }
            }
        }
        showInWebView(url)
    }

    @JvmName("showInWebViewOrNothing") // IWebFragmentView.showInWebView(String) has the same JVM signature
    private fun showInWebView(url: String?) {
        // A null or empty URL is ignored, leaving the host's error and progress untouched.
        // Otherwise the host's error is cleared and its progress shown, until showProgress(false)
        // hides it.
        if (!url.isNullOrEmpty()) {
            loadUrl(url)
            newsHostCallback.showServerError(false)
            newsHostCallback.showEmptyProgress(true)
        }
    }

    override fun interceptUrl(url: String): Boolean =
        when {
            // After a subscription change, the news page is reopened natively
            isSubscriptionsUpdateRequired && newsLink?.frontUrl != null && (Uri.parse(url).path == Uri.parse(
                newsLink?.frontUrl
            ).path) -> {
                // Only paths are compared, so "/news/1?x=1" on any host matches a frontUrl with
                // path "/news/1". The flag is reset first, so only the first matching load after a
                // subscription change is redirected.
                isSubscriptionsUpdateRequired = false
                closeWebFragments()
                // newsLink is non-null here: its frontUrl was checked to be non-null above.
                FragmentNavigator.goToNewsHost(newsLink!!.run { ru.valvario.core.navigation.refactor.NewsLink(id, project, frontUrl, showInBrowser, type, title, category, pictureUrl, timestamp, requiredRbcService, rbcmetrId) })
                true
            }

            processNavigationUrl(url) -> true
            // Unlike CommonWebFragment, the main page closes the whole news screen but returns
            // false rather than true.
            isMainRbcPage(url) -> {
                closeWebFragments()
                false
            }
            // This is the same denied-access handling as CommonWebFragment, including the case
            // where web purchase is forced.
            getUrlParams(url)["rbc_access"] == "denied" -> {
                if (purchasesComponent.isWebPurchaseForced) {
                    false
                } else {
                    redirectToSubscription(getUrlParams(url)["rbc_services_required"])
                    true
                }
            }
            // Project URLs return false. Any other URL is opened through an ACTION_VIEW intent and
            // reported as handled.
            StringUtils.isRbcProject(url, remoteConfig) -> false
            else -> {
                startActivityWithImplicitIntent(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    ),
                    rbcAnalytics
                )
                true
            }
        }

    /**
     * When the WebView has no history left, the host is asked to go back instead of
     * FragmentNavigator.
     */
    override fun onBack() {
        if (webView.canGoBack())
            webView.goBack()
        else
            closeWebFragments()
    }

    override fun setHostCallback(hostFragment: INewsHostCallback) {
        newsHostCallback = hostFragment
    }

    /**
     * Retry reloads the argument url, not the last page visited.
     */
    override fun retryLoading() {
        showInWebView(url)
    }

    /**
     * Only hiding is forwarded to the host. Showing happens in showInWebView.
     */
    override fun showProgress(show: Boolean) {
        if (!show)
            newsHostCallback.showEmptyProgress(false)
    }

    override fun showError(show: Boolean) {
        newsHostCallback.showServerError(show)
    }

    private fun closeWebFragments() {
        newsHostCallback.goBack()
    }
}
