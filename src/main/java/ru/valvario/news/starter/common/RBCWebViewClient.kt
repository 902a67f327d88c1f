package ru.valvario.news.starter.common

import android.webkit.WebViewClient

/**
 * The base WebViewClient of the Reader's web screens and web-view holders; they override the
 * callbacks they need and call through to it.
 */
open class RBCWebViewClient : WebViewClient()
