/*
 * Helpers for article text and links: classifying a URL against remote-config regular expressions,
 * adding UTM parameters to article URLs, rewriting URLs by configured patterns, and turning HTML
 * into a Spannable. getSpannableWithUrlSpan drives the HTML path. trimTrailingWhitespace renames
 * list tags, parses the text with HtmlCompat and RbcTagHandler, and trims the end. Each URLSpan is
 * then replaced by a clickable one with per-word coloured underlines. Optional height spans are
 * applied last.
 */
@file:JvmName("StringExtensionsKt")

package ru.valvario.article.utils

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.utils.span.AbsoluteHeightSpan
import ru.valvario.core.network.url.Utm
import ru.valvario.remoteconfig.api.RemoteConfig
import java.util.regex.Pattern

/**
 * Проверка принадлежности url проектам РБК по спискам регулярных выражений из [RemoteConfig]
 */
fun String.isRbcProject(remoteConfig: RemoteConfig): Boolean {
    // Exclusions are checked first, so a URL matching both lists is rejected. Each entry is
    // inserted raw into a regex anchored at http or https, matching either right after the scheme
    // or after any text ending in a dot.
    remoteConfig.rbcProjectsExcludeRegexpArray.forEach {
        if (
            Pattern.compile(String.format("^http(s)?://%s", it)).matcher(this).find()
            || Pattern.compile(String.format("^http(s)?://.*\\.%s", it)).matcher(this).find()
        ) {
            return false
        }
    }

    remoteConfig.rbcProjectsRegexpArray.forEach {
        if (Pattern.compile(String.format("^http(s)?://%s", it)).matcher(this).find() ||
                Pattern.compile(String.format("^http(s)?://.*\\.%s", it)).matcher(this).find()) {
            return true
        }
    }
    return false
}

/**
 * Source, medium, campaign and content are always set. utm_term is added only for the five listed
 * feed types, and any other source gets none.
 */
fun addUtmForArticle(url: String, newsSource: NewsSourceType): String {
    val queryMap = mutableMapOf(
        "utm_source" to "application",
        "utm_medium" to "android",
        "utm_campaign" to "webview",
        "utm_content" to "article"
    )
    when (newsSource) {
        NewsSourceType.NewsFeed -> {
            queryMap["utm_term"] = "newsfeed"
        }
        NewsSourceType.Main -> {
            queryMap["utm_term"] = "main"
        }
        NewsSourceType.ProNewsFeedFiltered -> {
            queryMap["utm_term"] = "pro_newsfeed_filtered"
        }
        NewsSourceType.ProNewsFeed -> {
            queryMap["utm_term"] = "pro_newsfeed_nonfiltered"
        }
        NewsSourceType.ProMain -> {
            queryMap["utm_term"] = "pro_main"
        }
        else -> {
        }
    }
    return Utm.build(
        url,
        queryMap
    )
}

internal fun String?.overrideUrlIfNeeded(remoteConfig: RemoteConfig): String? {
    return this?.let {
        // Patterns apply in map order, each to the previous result, so later patterns see earlier
        // rewrites. A null receiver returns null.
        remoteConfig.urlOverridePatternToReplaceMap.fold(it) { url, overridePatternToReplace ->
            url.replace(overridePatternToReplace.pattern.toRegex(), overridePatternToReplace.replaceString)
        }
    }
}

/**
 * @param linkColor - цвет текста
 * @param underlineColor - цвет подчеркнутой зоны
 * @return Возвращает Spannable c UrlSpan и подчеркиванием
 */
@JvmOverloads
fun String.getSpannableWithUrlSpan(
    linkColor: Int,
    underlineColor: Int,
    clickListener: NewsBlockAdapter.LinkSpanClickListener? = null,
    imageGetter: PicassoImageGetter? = null,
    spanHeight: Float? = null,
    spanLiTagHeight: Float? = null
): Spannable {
    val text = trimTrailingWhitespace(this, imageGetter)
    val sp = text as Spannable
    val spans = sp.getSpans(0, sp.length, URLSpan::class.java)

    for (span in spans) {
        // Positions are read before the original span is removed. The replacement keeps the URL,
        // suppresses the default underline and sends clicks to the listener.
        val start = sp.getSpanStart(span)
        val end = sp.getSpanEnd(span)
        val url = span.url
        val modifiedSpan: URLSpan = object : URLSpan(url) {
            /**
             * Убираем подчеркивание текста
             */
            override fun updateDrawState(tp: TextPaint) {
                tp.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                url?.let { clickListener?.openLink(it) }
            }
        }

        sp.setColoredUnderlineSpan(linkColor, underlineColor, start, end)
        sp.setSpan(modifiedSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        sp.removeSpan(span)
    }
    spanHeight?.let { sp.setSpan(AbsoluteHeightSpan(it), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    spanLiTagHeight?.let { sp.setTagLiSpanHeight(it) }

    return sp
}

/**
 * Gives a fixed height to each stretch between consecutive double line breaks, which RbcTagHandler
 * places around list items. The string is cut at each end, and offsets accumulate to map back.
 * Example: "x\n\nA\n\nB" gives start 1 and end 4, so 1 until 4 gets a span. The rest, "\n\nB", has
 * no second pair, and the loop stops.
 */
private fun Spannable.setTagLiSpanHeight(spanHeight: Float) {
    var sp = this.toString()
    var start = sp.indexOf("\n\n", 0)
    var end = sp.indexOf("\n\n", start + 1)
    var startFromMinStartIndex = 0

    while (start != -1 && end != -1) {
        if (start != 0 && end > 0) {
            this.setSpan(AbsoluteHeightSpan(spanHeight), start + startFromMinStartIndex, end + startFromMinStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        startFromMinStartIndex += end

        sp = sp.substring(end)
        start = sp.indexOf("\n\n", 0)
        end = sp.indexOf("\n\n", start + 1)
    }
}

/**
 * Оборачивает html в тэги html/body и переименовывает списковые теги для [RbcTagHandler]
 */
private fun customizeTags(html: String) = """<html><body>$html</body></html>"""
        .replace("<ul", "<${RbcTagHandler.TAG_UL}")
        .replace("</ul>", "</${RbcTagHandler.TAG_UL}>")
        .replace("<ol", "<${RbcTagHandler.TAG_OL}")
        .replace("</ol>", "</${RbcTagHandler.TAG_OL}>")
        .replace("<li", "<${RbcTagHandler.TAG_LI}")
        .replace("</li>", "</${RbcTagHandler.TAG_LI}>")

/**
 * Raw newlines are removed and the string is trimmed before parsing. After parsing, the end index
 * walks back over whitespace, e.g. "Text\n\n" of length 6 becomes length 4.
 */
private fun trimTrailingWhitespace(value: String, imageGetter: PicassoImageGetter?): CharSequence {
    val text = HtmlCompat.fromHtml(
        customizeTags(
            value
                .replace("\n", "")
                .trim()
        ),
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        imageGetter,
        RbcTagHandler()
    )
    var trimmedTextLength = text.length
    while (trimmedTextLength > 0 && Character.isWhitespace(text[trimmedTextLength - 1])) {
        trimmedTextLength -= 1
    }
    return text.subSequence(0, trimmedTextLength)
}
