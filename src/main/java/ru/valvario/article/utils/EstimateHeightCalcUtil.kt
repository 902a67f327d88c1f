/*
 * Estimates a list item's on-screen height in pixels before layout, based on its block type. calc
 * first works out a usable width: the smallest of the requested width, the screen width minus a 40
 * dp margin, and MAX_ARTICLE_WIDTH_DP. It then picks a height in dp. Most blocks get a fixed
 * value, media blocks get a value scaled from width and aspect ratio, and HTML text gets a height
 * measured with StaticLayout through calculateTextHeight. Containers with child parts recurse
 * through calculateNested, which sums calc over the child blocks the converter returns. The dp
 * result is multiplied by density once, at the end.
 */
package ru.valvario.article.utils

import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.DisplayMetrics

import androidx.core.text.HtmlCompat

import kotlin.math.min

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.bodypart.InfographicsPictureBodyPart
import ru.valvario.article.ui.nativeview.model.AnonsBlock
import ru.valvario.article.ui.nativeview.model.AuthorInOpinionBlock
import ru.valvario.article.ui.nativeview.model.AuthorsAboutBlock
import ru.valvario.article.ui.nativeview.model.AuthorsAboutOpinionMassageBlock
import ru.valvario.article.ui.nativeview.model.AuthorsAboutTitleBlock
import ru.valvario.article.ui.nativeview.model.AuthorsBlock
import ru.valvario.article.ui.nativeview.model.BlockquoteBlock
import ru.valvario.article.ui.nativeview.model.CommonHtmlBlock
import ru.valvario.article.ui.nativeview.model.CompanyBlock
import ru.valvario.article.ui.nativeview.model.ContainableBlock
import ru.valvario.article.ui.nativeview.model.CutBlock
import ru.valvario.article.ui.nativeview.model.DownloadableBlock
import ru.valvario.article.ui.nativeview.model.FullHtmlBlock
import ru.valvario.article.ui.nativeview.model.HeaderBlock
import ru.valvario.article.ui.nativeview.model.ImageBlock
import ru.valvario.article.ui.nativeview.model.InfographicsBlock
import ru.valvario.article.ui.nativeview.model.InlineTableBlock
import ru.valvario.article.ui.nativeview.model.InvestDisclaimerBlock
import ru.valvario.article.ui.nativeview.model.MaterialBlock
import ru.valvario.article.ui.nativeview.model.NavigationBlock
import ru.valvario.article.ui.nativeview.model.NewsViewType
import ru.valvario.article.ui.nativeview.model.NoteBlock
import ru.valvario.article.ui.nativeview.model.OnlineDateBlock
import ru.valvario.article.ui.nativeview.model.OpinionAuthorsBlock
import ru.valvario.article.ui.nativeview.model.PersonBlock
import ru.valvario.article.ui.nativeview.model.PhotoreportBlock
import ru.valvario.article.ui.nativeview.model.PhotoreportPreviewBlock
import ru.valvario.article.ui.nativeview.model.ProAuthorsBlock
import ru.valvario.article.ui.nativeview.model.ProMaterialBlock
import ru.valvario.article.ui.nativeview.model.ProOpinionAboutAuthorsBlock
import ru.valvario.article.ui.nativeview.model.ProServiceHeaderBlock
import ru.valvario.article.ui.nativeview.model.ProTitleBlock
import ru.valvario.article.ui.nativeview.model.PublishDateFooterBlock
import ru.valvario.article.ui.nativeview.model.PublishDateHeaderBlock
import ru.valvario.article.ui.nativeview.model.RecommendedVideosBlock
import ru.valvario.article.ui.nativeview.model.SliderBlock
import ru.valvario.article.ui.nativeview.model.SocialLinkBlock
import ru.valvario.article.ui.nativeview.model.SourceBlock
import ru.valvario.article.ui.nativeview.model.SubheaderBlock
import ru.valvario.article.ui.nativeview.model.SubheaderProBlock
import ru.valvario.article.ui.nativeview.model.SubtitleBlock
import ru.valvario.article.ui.nativeview.model.TitleBlock
import ru.valvario.article.ui.nativeview.model.TranslationBlock
import ru.valvario.article.ui.nativeview.model.TrendsAnonsBlock
import ru.valvario.article.ui.nativeview.model.VideoBlock
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Класс рассчитывает приблизительную высоту вьюшки
 * для [dm]: [DisplayMetrics] данные о размерах дисплея
 * для [item]: [NewsViewType] элемент адаптера
 *
 * возвращает значение высоты в пикселях
 */
object EstimateHeightCalcUtil {

    /**
     * The result is in pixels. targetWidth defaults to Int.MAX_VALUE, which leaves only the screen
     * and MAX_ARTICLE_WIDTH_DP limits in force; nested calls rely on that default.
     */
    fun calc(
        item: NewsViewType,
        dm: DisplayMetrics,
        remoteConfig: RemoteConfig,
        targetWidth: Int = Int.MAX_VALUE,
        rbcAnalytics: RbcAnalytics
    ): Int {

        val screenDensity = dm.density
        val screenWidth = dm.widthPixels.toFloat()
        val metaFooterWidth = 40 * screenDensity

        // This is the pixel width used for text and media. Example: at density 2 on a 1080 px
        // screen, 1080 − 80 = 1000 against 590 × 2 = 1180, so expectedWidth is 1000. It is a var
        // because the BlockquoteBlock branch narrows it.
        var expectedWidth = min(
            targetWidth.toFloat(),
            min(
                screenWidth - metaFooterWidth,
                MAX_ARTICLE_WIDTH_DP * screenDensity
            )
        ).toInt()

        //маленькая высота чтобы не ёрзало
        var res = 32f
        // when takes the first matching branch, so if one listed type is a subtype of another, the
        // earlier branch wins. Types matched by no branch keep the 32 dp default. Every value
        // assigned here is in dp, and text heights come back from calculateTextHeight already
        // divided by density.
        when (item) {
            is HeaderBlock -> res = 56f
            is TitleBlock -> {
                // The title is measured at text size 28 (times density), and the subtitle and
                // anons at the default 20. The three heights are added together; a null or empty
                // part adds 0.
                res = calculateTextHeight(
                    text = item.title,
                    fitInWidth = expectedWidth,
                    screenDensity,
                    textSize = 28f
                )

                res += calculateTextHeight(
                    item.subtitle,
                    expectedWidth,
                    screenDensity
                )

                res += if (!item.anons.isNullOrEmpty())
                    calculateTextHeight(
                        item.anons,
                        expectedWidth,
                        screenDensity
                    )
                else 0f
            }
            is AuthorInOpinionBlock -> res = 34f
            is DownloadableBlock -> res = 80f
            is CompanyBlock -> res = 100f
            is PersonBlock -> res = 100f
            is SliderBlock -> res = 220f
            is SocialLinkBlock -> res = 50f
            is RecommendedVideosBlock -> res = 265f
            is SubheaderBlock -> res = 60f
            is PublishDateHeaderBlock -> res = 34f
            is PublishDateFooterBlock -> res = 22f
            is OnlineDateBlock -> res = 65f
            is SubtitleBlock -> res = 33f
            is ProServiceHeaderBlock -> res = 62f
            is ProMaterialBlock -> res = 134f
            is CutBlock -> res = 640f
            is InvestDisclaimerBlock -> res = 112f
            is TrendsAnonsBlock -> res = 125f
            is AuthorsAboutOpinionMassageBlock -> res = 72f
            is AuthorsAboutTitleBlock -> res = 38f
            is AuthorsAboutBlock -> res = 52f
            is AuthorsBlock -> res = 48f
            is MaterialBlock -> res = 130f
            is TranslationBlock -> res = 20f
            is ProAuthorsBlock -> res = 20f
            is OpinionAuthorsBlock -> res = 40f
            is ProOpinionAboutAuthorsBlock -> res = 74f
            is ProTitleBlock -> res = 42f
            is SubheaderProBlock -> res = 38f
            is NavigationBlock -> res = 52f
            is InlineTableBlock -> {
                // Table height in dp is 1.5 times the content width: 1000 px at density 2 gives
                // 1000 × 1.5 / 2 = 750 dp.
                res = (expectedWidth * 1.5 / screenDensity).toFloat()
            }
            is PhotoreportPreviewBlock -> res = expectedWidth / screenDensity
            is VideoBlock -> {
                // Assumes a 1.62 width-to-height ratio plus 24 dp: 1000 px at density 2 gives 1000
                // / 1.62 / 2 ≈ 308.6 + 24 ≈ 332.6 dp.
                res = expectedWidth / 1.62f / screenDensity + 24
            }
            is ImageBlock -> {
                // Uses the image's own aspect ratio when present, else 1.62. The ratio divides the
                // width, so it is taken as width over height.
                res = expectedWidth / (item.image.aspectRatio ?: 1.62f) / screenDensity + 24
            }
            is PhotoreportBlock -> {
                // The 120 is added before dividing by density, so it adds 60 dp at density 2 and
                // less on denser screens.
                res = (120 + expectedWidth / (item.photoreportItem.aspectRatio ?: 1.62f)) / screenDensity
            }
            is InfographicsBlock -> {
                // Casts bodyPart to InfographicsPictureBodyPart, which throws ClassCastException
                // for any other body part type. A missing ratio counts as 1, which gives a square.
                res = expectedWidth /
                    ((item.bodyPart as InfographicsPictureBodyPart).picture.aspectRatio ?: 1f) /
                    screenDensity
            }
            is SourceBlock -> {
                // Source height is twice the width: 1000 px at density 2 gives 1000 dp.
                res = expectedWidth * 2 / screenDensity
            }
            is CommonHtmlBlock -> {
                // The CommonHtml, Note, FullHtml and Anons branches all measure their body HTML
                // the same way, at text size 20 in the full expectedWidth.
                res = calculateTextHeight(
                    item.bodyPart.body,
                    expectedWidth,
                    screenDensity
                )
            }
            is NoteBlock -> {
                res = calculateTextHeight(
                    item.bodyPart.body,
                    expectedWidth,
                    screenDensity
                )
            }
            is FullHtmlBlock -> {
                res = calculateTextHeight(
                    item.bodyPart.body,
                    expectedWidth,
                    screenDensity
                )
            }
            is AnonsBlock -> {
                res = calculateTextHeight(
                    item.bodyPart.body,
                    expectedWidth,
                    screenDensity
                )
            }
            is BlockquoteBlock -> {
                //8 +16 +8 padding
                expectedWidth -= ((8 + 16 + 8 + 8 + 22) * screenDensity).toInt()
                // The body is measured in the width left after 62 dp of padding and decoration are
                // taken off. At density 2, a 1000 px width becomes 1000 − 124 = 876 px.
                res = calculateTextHeight(
                    item.bodyPart.body,
                    expectedWidth,
                    screenDensity
                )
            }
            is ContainableBlock -> {
                // A container without child parts is measured as plain text in the width minus
                // another 40 dp, and an empty body gives 0. With child parts, the height comes
                // from the nested blocks and the container's own body is not measured.
                res = if (item.bodyPart.bodyParts.isNullOrEmpty()) {
                    if (!item.bodyPart.body.isNullOrEmpty())
                        calculateTextHeight(
                            item.bodyPart.body,
                            expectedWidth - metaFooterWidth.toInt(),
                            screenDensity
                        )
                    else 0f
                } else {
                    // The result is in pixels, so it is converted to dp before the density factor below.
                    calculateNested(item, dm, remoteConfig, rbcAnalytics) / screenDensity
                }
            }
        }

        // Converts dp to pixels; toInt truncates, so 332.6 dp at density 2 becomes 665 px.
        return (res * screenDensity).toInt()
    }

    /**
     * Returns the height in dp of HTML text laid out at the given pixel width. textSize is scaled
     * by density, so 20 becomes 40 px at density 2.
     */
    private fun calculateTextHeight(
        text: String?,
        fitInWidth: Int,
        screenDensity: Float,
        textSize: Float = 20f
    ): Float {
        // Null or empty text measures as zero, so callers can pass optional fields straight in.
        if (text.isNullOrEmpty()) return 0f
        val textPaint = TextPaint().apply {
            this.textSize = textSize * screenDensity
            this.typeface = Typeface.SANS_SERIF
        }
        // Parses the HTML with list items separated by line breaks. It then lays the text out
        // left-aligned, with spacing multiplier 1, 2 dp of extra spacing per line, and font
        // padding included.
        val staticLayout = StaticLayout(
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM),
            textPaint,
            fitInWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            (0 * screenDensity) + (2 * screenDensity),
            true
        )
        // StaticLayout height is in pixels; dividing by density turns it into dp, matching the
        // other branches of calc.
        return staticLayout.height / screenDensity
    }

    /**
     * Returns pixels, not dp, because each child goes through calc; the ContainableBlock branch
     * divides the sum by density.
     */
    private fun calculateNested(
        item: NewsViewType,
        dm: DisplayMetrics,
        remoteConfig: RemoteConfig,
        rbcAnalytics: RbcAnalytics
    ): Int {
        var res = 0
        // A new converter is built on every call; getNestedBlocks supplies the container's child
        // blocks.
        val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)
        converter.getNestedBlocks(item).forEach {
            // Children are measured with the default targetWidth, so only the screen and max-width
            // limits apply to them, not the parent's target. Deeper nesting recurses through calc
            // again.
            res += calc(it, dm, remoteConfig, rbcAnalytics = rbcAnalytics)
        }
        return res
    }
}
