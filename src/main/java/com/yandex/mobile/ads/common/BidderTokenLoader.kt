/*
 * Loads a bidder token by turning the public request configuration into an mk value and handing
 * it, with a newly built set of collaborators, to a cs1 instance. Each call creates its own cached
 * thread pool. That pool goes to several collaborators and also serves as the dispatcher of a
 * CoroutineScope backed by a SupervisorJob. The listener is wrapped in yi2 before it is passed on,
 * and the object keeps no fields between calls.
 */
package com.yandex.mobile.ads.common

import android.content.Context
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.a_2
import com.yandex.mobile.ads.impl.a5
import com.yandex.mobile.ads.impl.as1
import com.yandex.mobile.ads.impl.b12
import com.yandex.mobile.ads.impl.cs1
import com.yandex.mobile.ads.impl.dc
import com.yandex.mobile.ads.impl.fd1
import com.yandex.mobile.ads.impl.hd1
import com.yandex.mobile.ads.impl.ik2
import com.yandex.mobile.ads.impl.l40
import com.yandex.mobile.ads.impl.lk
import com.yandex.mobile.ads.impl.lz0
import com.yandex.mobile.ads.impl.mk
import com.yandex.mobile.ads.impl.pt1
import com.yandex.mobile.ads.impl.yi2
import com.yandex.mobile.ads.impl.zr
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The class for loading bidder tokens.
 */
public object BidderTokenLoader {

    /**
     * Loads a bidder token.
     *
     * @param context Any current Context.
     * @param bidderTokenRequestConfiguration The configuration of the bidder token request.
     * @param listener The listener for receiving notifications during the load process of bidder token.
     */
    @JvmStatic
    public fun loadBidderToken(context: Context, bidderTokenRequestConfiguration: BidderTokenRequestConfiguration, listener: BidderTokenLoadListener) {
        val adEnvironment: ik2 = ik2(context)
        val bidderTokenLoadListener = yi2(listener)

        // AdType.UNKNOWN maps to null, so mk gets no ad type in that case, and every other
        // constant maps to one zr constant. This when is an expression with no else branch, so a
        // new AdType constant will not compile until it is mapped here.
        val adType = when (bidderTokenRequestConfiguration.adType) {
            AdType.UNKNOWN -> null
            AdType.BANNER -> zr.BANNER
            AdType.INTERSTITIAL -> zr.INTERSTITIAL
            AdType.REWARDED -> zr.REWARDED
            AdType.NATIVE -> zr.NATIVE
            AdType.APP_OPEN_AD -> zr.APPOPENAD
        }

        // bannerAdSize is optional; when it is null, adSize stays null and no conversion through
        // a_2 happens.
        val adSize = bidderTokenRequestConfiguration.bannerAdSize?.let { bas -> a_2.a(bas).a() }

        // A null parameters map becomes an empty one, so mk always receives a non-null map.
        val parameters = bidderTokenRequestConfiguration.parameters ?: emptyMap()

        val bidderTokenRequestData = mk(adType, adSize, parameters)

        // One new pool per call; it is passed to pt1 and cs1 and also becomes the scope's
        // dispatcher below, so both share its threads.
        val threadPoolExecutor = Executors.newCachedThreadPool()
        // The application context goes to the collaborators built here, while the caller's context
        // is passed only to ik2 and cs1.
        val applicationContext = context.applicationContext
        // This single a5 instance is given to pt1, as1, fd1, hd1 and cs1, so all of them work on
        // the same object.
        val phasesManager = a5()

        val environmentProvider = l40.a(applicationContext)
        val deviceInfoProvider = dc()
        val requestBuilder = pt1(applicationContext, adEnvironment, threadPoolExecutor, phasesManager, environmentProvider, deviceInfoProvider)
        val sdkSettings = b12.a()
        val sdkConfigurator = as1(phasesManager)
        // Taken from the ik2 instance created above rather than built anew.
        val loadingPhases: lz0 = adEnvironment.b()
        val validator = lk()
        val phaseReporter = fd1(phasesManager)

        val networkHandler = hd1(phasesManager, loadingPhases, validator, phaseReporter)
        // SupervisorJob keeps one failing child coroutine from cancelling the scope's other
        // children.
        val scope =
            CoroutineScope(threadPoolExecutor.asCoroutineDispatcher() + SupervisorJob())

        // Loading starts here: cs1 receives every collaborator above plus
        // Dispatchers.Main.immediate, then a() is given the request data and the wrapped listener.
        cs1(
            context, adEnvironment, threadPoolExecutor, applicationContext, phasesManager, environmentProvider, deviceInfoProvider, requestBuilder, sdkSettings, sdkConfigurator, networkHandler, scope, Dispatchers.Main.immediate
        ).a(bidderTokenRequestData, bidderTokenLoadListener)
    }
}
