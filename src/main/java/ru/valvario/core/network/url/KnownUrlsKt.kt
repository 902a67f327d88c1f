/*
 * Fixed portal addresses plus a check for whether a string is one of the main portal pages.
 */
@file:JvmName("KnownUrlsKt")

package ru.valvario.core.network.url

const val UrlLoginPro = "pro.portal.example/app/login"
const val UrlSubscription = "auth.portal.example/profile/payment"
const val UrlLogin = "auth.portal.example/login"
const val UrlPaymentGateway = "portal.example/app/buy/"
const val UrlConfidential = "https://www.portal.example/confidential"
const val UrlLegal = "https://www.portal.example/legal"

private val rbcMainUrls = listOf(
    "https?://www.portal.example/?",
    "https?://portal.example/?",
    "https?://test.portal.example/?",
    "https?://test2.portal.example/?",
)

fun String.isMainRbcPage(): Boolean =
    rbcMainUrls.any { Regex(it).matches(this) }

const val UrlProFeedback = "pro.portal.example/feedback"
