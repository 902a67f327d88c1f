/*
 * Estimates the on-screen height in pixels of each article block type before layout, so callers
 * get a size without measuring a real view. calc first fixes a content width in pixels from the
 * screen, a 590 dp cap and an optional target. It then picks a height in dp: a fixed value per
 * block type, a ratio of the width, or the measured height of HTML text from calculateTextHeight.
 * Container blocks add up their children by calling calc again through calculateNested. Every
 * branch yields dp, and one final multiply by density turns it into pixels.
 */
package ru.valvario.news.starter.utils

import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.DisplayMetrics

import androidx.core.text.HtmlCompat

import kotlin.math.min

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.news.bodypart.InfographicsPictureBodyPart
import ru.valvario.news.starter.presenter.news_screen.AnonsBlock
import ru.valvario.news.starter.presenter.news_screen.AuthorInOpinionBlock
import ru.valvario.news.starter.presenter.news_screen.AuthorsAboutBlock
import ru.valvario.news.starter.presenter.news_screen.AuthorsAboutOpinionMassageBlock
import ru.valvario.news.starter.view.article.nativeview.AuthorsAboutTitleBlock
import ru.valvario.news.starter.view.article.nativeview.AuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.BlockquoteBlock
import ru.valvario.news.starter.view.article.nativeview.CommonHtmlBlock
import ru.valvario.news.starter.view.article.nativeview.CompanyBlock
import ru.valvario.news.starter.view.article.nativeview.ContainableBlock
import ru.valvario.news.starter.view.article.nativeview.CutBlock
import ru.valvario.news.starter.view.article.nativeview.DownloadableBlock
import ru.valvario.news.starter.view.article.nativeview.FullHtmlBlock
import ru.valvario.news.starter.view.article.nativeview.HeaderBlock
import ru.valvario.news.starter.view.article.nativeview.ImageBlock
import ru.valvario.news.starter.view.article.nativeview.InfographicsBlock
import ru.valvario.news.starter.view.article.nativeview.InlineTableBlock
import ru.valvario.news.starter.view.article.nativeview.InvestDisclaimerBlock
import ru.valvario.news.starter.view.article.nativeview.MaterialBlock
import ru.valvario.news.starter.view.article.nativeview.NavigationBlock
import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NoteBlock
import ru.valvario.news.starter.view.article.nativeview.OnlineDateBlock
import ru.valvario.news.starter.view.article.nativeview.OpinionAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.PersonBlock
import ru.valvario.news.starter.view.article.nativeview.PhotoreportBlock
import ru.valvario.news.starter.view.article.nativeview.PhotoreportPreviewBlock
import ru.valvario.news.starter.view.article.nativeview.ProAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.ProMaterialBlock
import ru.valvario.news.starter.view.article.nativeview.ProOpinionAboutAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.ProServiceHeaderBlock
import ru.valvario.news.starter.view.article.nativeview.ProTitleBlock
import ru.valvario.news.starter.view.article.nativeview.PublishDateFooterBlock
import ru.valvario.news.starter.view.article.nativeview.PublishDateHeaderBlock
import ru.valvario.news.starter.view.article.nativeview.RecommendedVideosBlock
import ru.valvario.news.starter.view.article.nativeview.SliderBlock
import ru.valvario.news.starter.view.article.nativeview.SocialLinkBlock
import ru.valvario.news.starter.view.article.nativeview.SourceBlock
import ru.valvario.news.starter.view.article.nativeview.SubheaderBlock
import ru.valvario.news.starter.view.article.nativeview.SubheaderProBlock
import ru.valvario.news.starter.view.article.nativeview.SubtitleBlock
import ru.valvario.news.starter.view.article.nativeview.TitleBlock
import ru.valvario.news.starter.view.article.nativeview.TranslationBlock
import ru.valvario.news.starter.view.article.nativeview.TrendsAnonsBlock
import ru.valvario.news.starter.view.article.nativeview.VideoBlock
import ru.valvario.remoteconfig.api.RemoteConfig

object EstimateHeightCalcUtil {

    /**
     * targetWidth defaults to Int.MAX_VALUE, so without it only the screen width and the 590 dp
     * cap limit the width. remoteConfig and rbcAnalytics are used only to build the converter for
     * nested blocks.
     */
    fun calc(item: NewsViewType, dm: DisplayMetrics, remoteConfig: RemoteConfig, targetWidth: Int = Int.MAX_VALUE, rbcAnalytics: RbcAnalytics) : Int {
        val density = dm.density
        // Width in pixels is the smallest of targetWidth, the screen width less 40 dp, and 590 dp.
        // For example, at density 2 and 1080 px wide, 1080 − 80 = 1000 and 590 × 2 = 1180, so
        // width is 1000 px.
        val width = min(
            targetWidth.toFloat(),
            min(
                dm.widthPixels - (40 * density),
                (590 * density)
            )
        ).toInt()
        // Number because branches give either Int constants or Float results. All of them are in
        // dp until the conversion at the return.
        var result : Number
        // when takes the first branch whose type check matches. If a block matches more than one
        // check, reordering the branches changes its estimate.
        when(item) {
            is HeaderBlock -> {
                // Fixed heights like this one are in dp. At density 2, 56 becomes 112 px.
                result = 56
            }
            is TitleBlock -> {
                // The title is measured at 28 sp and the subtitle and anons at the default 20 sp,
                // then the three are added. An empty subtitle adds 0.
                result =
                    calculateTextHeight(item.title, width, density, 28f) + calculateTextHeight(
                        item.subtitle,
                        width,
                        density
                    ) +
                            if (item.anons.isNullOrEmpty()) 0f else calculateTextHeight(
                                item.anons,
                                width,
                                density
                            )
            }
            is AuthorInOpinionBlock -> {
                result = 34
            }
            is DownloadableBlock -> {
                result = 80
            }
            is CompanyBlock -> {
                result = 100
            }
            is PersonBlock -> {
                result = 100
            }
            is SliderBlock -> {
                result = 220
            }
            is SocialLinkBlock -> {
                result = 50
            }
            is RecommendedVideosBlock -> {
                result = 265
            }
            is SubheaderBlock -> {
                result = 60
            }
            is PublishDateHeaderBlock -> {
                result = 34
            }
            is PublishDateFooterBlock -> {
                result = 22
            }
            is OnlineDateBlock -> {
                result = 65
            }
            is SubtitleBlock -> {
                result = 33
            }
            is ProServiceHeaderBlock -> {
                result = 62
            }
            is ProMaterialBlock -> {
                result = 134
            }
            is CutBlock -> {
                result = 640
            }
            is InvestDisclaimerBlock -> {
                result = 112
            }
            is TrendsAnonsBlock -> {
                result = 125
            }
            is AuthorsAboutOpinionMassageBlock -> {
                result = 72
            }
            is AuthorsAboutTitleBlock -> {
                result = 38
            }
            is AuthorsAboutBlock -> {
                result = 52
            }
            is AuthorsBlock -> {
                result = 48
            }
            is MaterialBlock -> {
                result = 130
            }
            is TranslationBlock -> {
                result = 20
            }
            is ProAuthorsBlock -> {
                result = 20
            }
            is OpinionAuthorsBlock -> {
                result = 40
            }
            is ProOpinionAboutAuthorsBlock -> {
                result = 74
            }
            is ProTitleBlock -> {
                result = 42
            }
            is SubheaderProBlock -> {
                result = 38
            }
            is NavigationBlock -> {
                result = 52
            }
            is InlineTableBlock -> {
                // A width in pixels divided by density gives dp. At 1000 px and density 2 this is
                // 1.5 × 500 = 750 dp.
                result = 1.5 * width / density
            }
            is PhotoreportPreviewBlock -> {
                result = width / density
            }
            is VideoBlock -> { // video
                // Assumes a 1.62 width-to-height frame plus 24 dp. At 1000 px and density 2: 1000
                // / 1.62 ≈ 617 px, then ≈ 309 dp + 24 ≈ 333 dp.
                result = (width / 1.62f) / density + 24
            }
            is ImageBlock -> {
                // A null aspect ratio falls back to 1.62. With ratio 2, 1000 px wide at density 2
                // gives 500 px, then 250 dp + 24 = 274 dp, which returns 548 px.
                result = (width / (item.image.aspectRatio ?: 1.62f)) / density + 24
            }
            is PhotoreportBlock -> {
                // 120 is added before dividing by density. With the 1.62 fallback at 1000 px and
                // density 2: (120 + ≈617) / 2 ≈ 369 dp.
                result = (120 + width / (item.photoreportItem.aspectRatio ?: 1.62f)) / density
            }
            is InfographicsBlock -> {
                // The unchecked cast throws ClassCastException if bodyPart is not an
                // InfographicsPictureBodyPart. A null ratio means a square picture.
                result = (width / ((item.bodyPart as InfographicsPictureBodyPart).picture.aspectRatio ?: 1.0f)) / density
            }
            is SourceBlock -> {
                // Twice the width converted to dp. At 1000 px and density 2 this is 1000 dp.
                result = width * 2 / density
            }
            is CommonHtmlBlock -> {
                result = calculateTextHeight(item.bodyPart.body, width, density)
            }
            is NoteBlock -> {
                result = calculateTextHeight(item.bodyPart.body, width, density)
            }
            is FullHtmlBlock -> {
                result = calculateTextHeight(item.bodyPart.body, width, density)
            }
            is AnonsBlock -> {
                result = calculateTextHeight(item.bodyPart.body, width, density)
            }
            is BlockquoteBlock -> {
                // Text wraps in a column 62 dp narrower than the block width.
                result = calculateTextHeight(item.bodyPart.body, width - (62 * density).toInt(), density)
            }
            is ContainableBlock -> {
                val nested = item.bodyPart.bodyParts
                result = if (!nested.isNullOrEmpty()) {
                    // Nested blocks are measured without targetWidth, so they use the full
                    // screen-based width rather than any narrower target given to the container.
                    // The sum is in pixels, so it is converted to dp before the density factor below.
                    calculateNested(item, dm, remoteConfig, rbcAnalytics) / density
                } else if (item.bodyPart.body.isNullOrEmpty()) {
                    // A container with neither nested parts nor its own body counts as zero
                    // height.
                    0
                } else {
                    // The container's own body text wraps 40 dp narrower than the block width.
                    calculateTextHeight(
                        item.bodyPart.body,
                        width - (40 * density).toInt(),
                        density
                    )
                }
            }
            else -> {
                // Any type not listed above gets a 32 dp default.
                result = 32
            }
        }
        // The single dp-to-pixel conversion, with the fraction dropped by toInt. For example,
        // 333.6 dp at density 2 gives 667 px.
        return (result.toFloat() * density).toInt()
    }

    /**
     * Returns the laid-out height of HTML text in dp, or 0 for null or empty text. width is in
     * pixels, and textSize is multiplied by density as the paint size.
     */
    private fun calculateTextHeight(text: String?, width: Int, screenDensity: Float, textSize: Float = 20f): Float {
        if (text.isNullOrEmpty()) {
            return 0f
        } else {
            val textPaint = TextPaint()
            textPaint.textSize = textSize * screenDensity
            textPaint.typeface = Typeface.SANS_SERIF
            // The HTML is parsed with list items separated by line breaks. It is laid out at the
            // given pixel width with normal line spacing, 2 dp of extra space per line and font
            // padding included.
            val staticLayout = StaticLayout(
                HtmlCompat.fromHtml(
                    text,
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                ),
                textPaint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                2 * screenDensity,
                true
            )
            // StaticLayout height is in pixels; dividing by density brings it back to dp like the
            // other branches.
            return staticLayout.height / screenDensity
        }
    }

    /**
     * Each call builds a new converter to list the child blocks. A child that is itself a
     * container recurses again. The result is an Int sum of child pixel heights, each already
     * truncated by calc.
     */
    private fun calculateNested(item: NewsViewType, dm: DisplayMetrics, remoteConfig: RemoteConfig, rbcAnalytics: RbcAnalytics): Int {
        return NewsViewDataListConverter(remoteConfig, rbcAnalytics).getNestedBlocks(item).map {
            // Each nested block is measured again through calc, which returns pixels; the caller
            // divides the sum by density before its own density multiply.
            calc(it, dm, remoteConfig, Int.MAX_VALUE, rbcAnalytics)
        }.sum()
    }
}
