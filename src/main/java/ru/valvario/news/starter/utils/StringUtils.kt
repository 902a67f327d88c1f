/*
 * Turns HTML fragments into Android Spannable text whose links call back into the app, builds
 * styled text runs, and handles URLs by matching them against remote-config project patterns,
 * rewriting them by regex and adding UTM parameters. On the HTML path, getSpannableWithUrlSpan
 * calls trimTrailingWhitespace, which runs customizeTags before HtmlCompat parsing. It then
 * replaces each URLSpan and colors it through setColoredUnderlineSpan, and applies optional line
 * heights from setTagLiSpanHeight last. The remote-config lists and map are read on each call. The
 * StringUtils object exposes the same helpers as static methods, along with Base64 encoding and
 * text for prices and the subscribe button.
 */
package ru.valvario.news.starter.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Base64
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import java.util.regex.Pattern
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.core.network.url.Utm
import ru.valvario.article.utils.span.AbsoluteHeightSpan
import ru.valvario.article.utils.span.CustomUnderlineSpan
import ru.valvario.article.utils.PicassoImageGetter
import ru.valvario.news.starter.common.RbcTagHandler
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.purchases.InAppProductModel
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.tickers.utils.toLocalPriceFormat
import org.koin.mp.KoinPlatformTools

/**
 * Newlines are removed before parsing, so only tags create line breaks. After parsing, the loop
 * walks back from the end over whitespace: for parsed text "ab  " (length 4), i stops at 1 and the
 * result is "ab". Text that is all whitespace gives an empty sequence.
 */
private fun trimTrailingWhitespace(
    value: String,
    imageGetter: PicassoImageGetter?,
): CharSequence {
    var trimmedValue = value.replace("\n", "").trim()
    trimmedValue = customizeTags(trimmedValue)
    val text = HtmlCompat.fromHtml(trimmedValue, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, RbcTagHandler())
    var i = text.length
    while (--i >= 0 && Character.isWhitespace(text[i])) {
        // do nothing.
    }
    return text.subSequence(0, i + 1)
}

/**
 * The body wrapper and the rbc-prefixed ul, ol and li names make HtmlCompat treat list tags as
 * unknown, so they reach the RbcTagHandler instead of its built-in list handling. Matching on
 * "<ul" without ">" also catches tags that carry attributes.
 */
private fun customizeTags(html: String): String {
    return "<html><body>$html</body></html>"
        .replace("<ul", "<rbcul")
        .replace("</ul>", "</rbcul>")
        .replace("<ol", "<rbcol")
        .replace("</ol>", "</rbcol>")
        .replace("<li", "<rbcli")
        .replace("</li>", "</rbcli>")
}

/**
 * Each link's URLSpan is swapped for one that passes its URL to clickListener and draws no default
 * underline, and the link text gets colored underlines word by word. With a null clickListener,
 * links do nothing on click.
 */
@JvmOverloads
fun String.getSpannableWithUrlSpan(
    @ColorInt linkColor: Int,
    @ColorInt underlineColor: Int,
    clickListener: NewsBlockAdapter.LinkSpanClickListener? = null,
    imageGetter: PicassoImageGetter? = null,
    spanHeight: Float? = null,
    spanLiTagHeight: Float? = null,
): Spannable {
    // The cast requires the parsed, trimmed text to be mutable, because spans are added and
    // removed below.
    val spannable = trimTrailingWhitespace(this, imageGetter) as Spannable

    // The spans are read once here, so spans added inside the loop are not visited again.
    val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    urlSpans.forEach { urlSpan ->
        val start: Int = spannable.getSpanStart(urlSpan)
        val end: Int = spannable.getSpanEnd(urlSpan)
        val urlString = urlSpan.url

        val genericLinkSpan = object : URLSpan(urlString) {
            override fun onClick(widget: View) {
                if (url != null) {
                    clickListener?.openLink(url)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Turning off the default underline leaves only the CustomUnderlineSpan line drawn
                // in underlineColor.
                ds.isUnderlineText = false
            }
        }

        setColoredUnderlineSpan(spannable, linkColor, underlineColor, start, end)
        spannable.setSpan(genericLinkSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.removeSpan(urlSpan)
    }

    spanHeight?.let { spannable.setSpan(AbsoluteHeightSpan(it.toFloat()), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    // When both heights are given, line heights are set after the full-text height span.
    spanLiTagHeight?.let { setTagLiSpanHeight(spannable, spanLiTagHeight) }

    return spannable
}

/**
 * Sets liTagHeight on the text between two "\n\n" pairs, and count records how much of the string
 * has been cut off so that offsets in str map back to sb. For "A\n\nB\n\nC", start1 is 1 and end1
 * is 4, giving a span over [1, 4). str then becomes "\n\nC", which has no second pair. A range
 * that begins at index 0 of the current str gets no span.
 */
private fun setTagLiSpanHeight(sb: Spannable, liTagHeight: Float) {
    var str = sb.toString()
    val starCow1 = str.indexOf("\n\n")
    val endCow1 = str.indexOf("\n\n", starCow1 + 1)
    var count = 0
    var start1 = starCow1
    var end1 = endCow1
    while (start1 != -1 && end1 != -1) {
        if (start1 != 0 && end1 > 0) {
            sb.setSpan(AbsoluteHeightSpan(liTagHeight), start1 + count, end1 + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        count += end1
        str = str.substring(end1)
        start1 = str.indexOf("\n\n")
        end1 = str.indexOf("\n\n", start1 + 1)
    }
}

/**
 * Underlines are set per word: each space closes a span that includes that space, and the
 * remainder gets a final span. For "ab cd" over [0, 5), the spans cover [0, 3) and [3, 5). An
 * empty range gives one empty span.
 */
private fun setColoredUnderlineSpan(
    sb: Spannable,
    @ColorInt foregroundColor: Int,
    @ColorInt underlineColor: Int,
    start: Int,
    end: Int,
) {
    var currentStart = start
    for (i in start until end) {
        val char = sb[i]
        if (char == ' ') {
            sb.setSpan(CustomUnderlineSpan(underlineColor, foregroundColor), currentStart, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            currentStart = i + 1
        }
    }
    sb.setSpan(CustomUnderlineSpan(underlineColor, foregroundColor), currentStart, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}

/**
 * Appends text and styles only the appended range. The font and the color are set only when
 * getFont returns a font, so a null font also leaves the color unset. With INCLUSIVE_EXCLUSIVE,
 * text inserted at the range start joins these spans, but text appended after the range does not.
 */
@JvmOverloads
fun SpannableStringBuilder.append(context: Context, text: CharSequence, @FontRes fontRes: Int, @ColorRes colorRes: Int, onClick: (() -> Unit)? = null) {
    val startIndex = this.length
    this.append(text)
    val endIndex = startIndex + text.length

    onClick?.let { setSpan(ClickSpan(it), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }

    ResourcesCompat.getFont(context, fontRes)?.let {
        this.setSpan(CustomTypefaceSpan(it), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        this.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun String.isRbcProject(remoteConfig: RemoteConfig): Boolean {
    remoteConfig.rbcProjectsExcludeRegexpArray.forEach { rbcRegexpProject ->
        val withoutSubdomainProjectPattern: Pattern = Pattern.compile("^http(s)?://$rbcRegexpProject")
        val subdomainProjectPattern: Pattern = Pattern.compile("^http(s)?://.*\\.$rbcRegexpProject")

        if (withoutSubdomainProjectPattern.matcher(this).find() ||
            subdomainProjectPattern.matcher(this).find()
        ) {
            return false
        }
    }

    remoteConfig.rbcProjectsRegexpArray.forEach { rbcRegexpProject ->
        val withoutSubdomainProjectPattern: Pattern = Pattern.compile("^http(s)?://$rbcRegexpProject")
        val subdomainProjectPattern: Pattern = Pattern.compile("^http(s)?://.*\\.$rbcRegexpProject")

        if (withoutSubdomainProjectPattern.matcher(this).find() ||
            subdomainProjectPattern.matcher(this).find()
        ) {
            return true
        }
    }
    return false
}

/**
 * Replacements run in the map's iteration order, each on the previous result, so one rule can
 * create or remove a match for a later rule. A null URL is returned as null.
 */
fun String?.overrideUrlIfNeeded(remoteConfig: RemoteConfig): String? {
    if (this == null) return this
    var url: String = this
    remoteConfig.urlOverridePatternToReplaceMap.forEach { (patternToReplace, replaceWith) ->
        val regex = patternToReplace.toRegex()
        url = url.replace(regex, replaceWith)
    }
    return url
}

/**
 * Построитель UTM-меток для ссылок, открываемых из конкретного контекста.
 *
 * @param url ссылка без UTM-меток/параметров
 * @param newsSource источник топика
 * @return ссылка с UTM-метками
 */
fun addUtmForArticle(url: String, newsSource: NewsSourceType): String {
    val params = mutableMapOf(
        "utm_source" to "application",
        "utm_medium" to "android",
        "utm_campaign" to "webview",
        "utm_content" to "article",
    )
    // Only these five source types add utm_term. Any other type gets only the four fixed
    // parameters.
    val term = when (newsSource) {
        NewsSourceType.NewsFeed -> "newsfeed"
        NewsSourceType.Main -> "main"
        NewsSourceType.ProMain -> "pro_main"
        NewsSourceType.ProNewsFeed -> "pro_newsfeed_nonfiltered"
        NewsSourceType.ProNewsFeedFiltered -> "pro_newsfeed_filtered"
        else -> null
    }
    if (term != null) {
        params["utm_term"] = term
    }
    return Utm.build(url, params)
}

/**
 * The same helpers as static calls, for the callers that reach them through the StringUtils class.
 */
object StringUtils {
    @JvmStatic
    @JvmOverloads
    fun getSpannableWithUrlSpan(
        text: String,
        @ColorInt linkColor: Int,
        @ColorInt underlineColor: Int,
        clickListener: NewsBlockAdapter.LinkSpanClickListener? = null,
        imageGetter: PicassoImageGetter? = null,
        spanHeight: Float? = null,
        spanLiTagHeight: Float? = null,
    ): Spannable = text.getSpannableWithUrlSpan(linkColor, underlineColor, clickListener, imageGetter, spanHeight, spanLiTagHeight)

    @JvmStatic
    @JvmOverloads
    fun append(ssb: SpannableStringBuilder, context: Context, text: CharSequence, @FontRes fontRes: Int, @ColorRes colorRes: Int, onClick: (() -> Unit)? = null) =
        ssb.append(context, text, fontRes, colorRes, onClick)

    @JvmStatic
    fun isRbcProject(url: String, remoteConfig: RemoteConfig): Boolean = url.isRbcProject(remoteConfig)

    /** The same, with the program's remote config. */
    @JvmStatic
    fun isRbcProject(url: String): Boolean = url.isRbcProject(KoinPlatformTools.defaultContext().get().get())

    @JvmStatic
    fun overrideUrlIfNeeded(url: String?, remoteConfig: RemoteConfig): String? = url.overrideUrlIfNeeded(remoteConfig)

    @JvmStatic
    fun addUtmForArticle(url: String, newsSource: NewsSourceType): String =
        ru.valvario.news.starter.utils.addUtmForArticle(url, newsSource)

    /**
     * Kotlin's toByteArray encodes the string as UTF-8, and NO_WRAP keeps the Base64 output on one
     * line.
     */
    @JvmStatic
    fun base64Encode(value: String): String = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)

    /** A price in the currency's local format, times the multiplier; an unreadable value gives "". */
    @JvmStatic
    @JvmOverloads
    fun toLocalPriceFormat(value: String?, currency: String?, multiplier: Int = 1, reportException: (Throwable) -> Unit = {}): String =
        value.toLocalPriceFormat(currency, multiplier, reportException)

    /** "Subscribe" with the store price of the product, when the store gave one. */
    @JvmStatic
    fun getSubscribeButtonText(productId: String, context: Context, products: List<InAppProductModel>): String {
        val subscribe = context.getString(R.string.category_subscribe)
        // The first product whose store id or raw id matches is used. If nothing matches or there
        // is no price, the result is the plain word; trim drops the trailing space when the symbol
        // is empty.
        val product = products.firstOrNull { it.productId == productId || it.rawProductId == productId }
        val price = product?.priceAmount ?: return subscribe
        return "$subscribe $price ${product.currencySymbol}".trim()
    }
}
