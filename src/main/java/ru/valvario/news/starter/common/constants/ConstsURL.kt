/*
 * Holds URL fragments written without a scheme, plus one query parameter name used when parsing
 * links.
 */
package ru.valvario.news.starter.common.constants

import androidx.annotation.VisibleForTesting

object ConstsURL {

    @VisibleForTesting
    const val URL_LOGIN = "auth.valvario.ru/login"

    @VisibleForTesting
    const val URL_LOGIN_PRO = "pro.valvario.ru/app/login"

    const val URL_SUBSCRIPTION = "auth.valvario.ru/profile/payment"

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    const val URL_SETTINGS = "auth.valvario.ru/profile/settings"

    /**
     * DynamicLinkHelper looks for this name among the redirect segments to find the fallback URL.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    const val URL_PARAM_FALLBACK = "S.browser_fallback_url"

    const val URL_PAYMENT_GATEWAY = "valvario.ru/app/buy/"

    const val URL_PRO_FEEDBACK = "pro.valvario.ru/feedback"
}
