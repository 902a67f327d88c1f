/*
 * Builds the RemoteViews content for the app's home-screen quote, news and combined widgets and
 * schedules their periodic refresh. The list builders inflate one item layout per quote or news
 * entry, fill it through the cash or exchange setup helpers, attach a launch PendingIntent to the
 * main activity, and append it to a container in the parent layout. The request code of each item
 * is the caller's base code plus the item index, so that items stay distinct from one another.
 * WIDGETS is the shared registry: alarm start, stop and activity checks all derive their broadcast
 * request codes from a widget's position in it. Rounded thumbnails come from scaling and
 * centre-cropping a bitmap, then masking it with a rounded-rectangle path.
 */
package ru.valvario.news.starter.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import java.text.DecimalFormat

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

/**
 * One minute between repeating alarm broadcasts for each active widget type.
 */
private const val PERIOD_UPDATE_WIDGETS_MS = 60_000L

/**
 * Base request code for alarm broadcasts; each widget adds its index in WIDGETS, so the quotes
 * small widget gets 500 and the exchange rates widget gets 509.
 */
private const val REQUEST_CODE_FOR_ALARM_MANAGER = 500

/**
 * Intent extra key that carries a quote tag to the main activity.
 */
const val TICKER_ID = "QUOTE"

const val PARAM_PROJECT = "project"
const val PARAM_ID = "id"
const val PARAM_URL = "url"
const val PARAM_SHOW_IN_BROWSER = "show_in_browser"

/**
 * Shown in cash rows when the converted bid or ask string is empty.
 */
const val UNDEFINED_PRICE = "__.__"

const val DEFAULT_IMAGE_SIZE = 50

const val DEFAULT_CORNERS_SIZE = 10

const val ACTION_ALARM_APPWIDGET_UPDATE = "ru.valvario.news.action.ALARM_APPWIDGET_UPDATE"

/**
 * Order matters: a widget's index here is added to REQUEST_CODE_FOR_ALARM_MANAGER, so reordering
 * or inserting entries changes the codes, and cancel would no longer match alarms already set
 * under the old codes.
 */
val WIDGETS: List<Class<out AppWidgetProvider>> = listOf(
    QuotesSmallWidget::class.java,
    QuotesMediumWidget::class.java,
    QuotesLargeWidget::class.java,
    NewsSmallWidget::class.java,
    NewsMediumWidget::class.java,
    NewsLargeWidget::class.java,
    QuotesAndNewsSmallWidget::class.java,
    QuotesAndNewsMediumWidget::class.java,
    QuotesAndNewsLargeWidget::class.java,
    ExchangeRatesWidget::class.java
)

/**
 * Opens the main activity for one quote; callers pass a distinct requestCode per item because
 * PendingIntents that differ only in extras are treated as the same one.
 */
fun getPendingIntentForQuote(
    context: Context,
    quoteName: String,
    requestCode: Int
): PendingIntent {
    val intent = Intent(context, BaseMainActivityView::class.java).apply {
        this.action = "ru.valvario.news.starter.ACTION_QUOTE"
        this.putExtra(TICKER_ID, quoteName)
    }
    return getPendingActivity(context, requestCode, intent)
}

/**
 * Opens the main activity for one news item, passing its id, project, front URL and browser flag
 * as extras.
 */
fun getPendingIntentForNews(
    context: Context,
    news: Item,
    requestCode: Int
): PendingIntent {
    val intent = Intent(context, BaseMainActivityView::class.java).apply {
        this.action = "ru.valvario.news.starter.ACTION_NEWS"
        this.putExtra(PARAM_ID, news.id)
        this.putExtra(PARAM_PROJECT, news.project)
        this.putExtra(PARAM_URL, news.fronturl)
        this.putExtra(PARAM_SHOW_IN_BROWSER, news.showInBrowser)
    }
    return getPendingActivity(context, requestCode, intent)
}

/**
 * FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent; from Android 12
 * (S) a mutability flag is required, so FLAG_IMMUTABLE is added there.
 */
fun getPendingActivity(
    context: Context,
    requestCode: Int,
    intent: Intent
) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
} else {
    PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * Fills a cash row with name, bid and ask; each price falls back to UNDEFINED_PRICE when
 * conversion yields an empty string.
 */
fun setupCashRemoteViews(
    remoteViews: RemoteViews,
    indicator: KeyIndicatorsModelWrapper
) {
    with(remoteViews) {
        setTextViewText(R.id.tvName, indicator.name)
        setTextViewText(
            R.id.tvBuyPrice,
            IndicatorsUtils.convertAbsChg(indicator.indicatorDataModel.bid)
                .ifEmpty { UNDEFINED_PRICE })
        setTextViewText(
            R.id.tvSalePrice,
            IndicatorsUtils.convertAbsChg(indicator.indicatorDataModel.ask)
                .ifEmpty { UNDEFINED_PRICE })
    }
}

/**
 * Fills an exchange row: value formatted to two decimals in the default locale, and a change that
 * is percentage or absolute depending on the tag.
 */
fun setupExchangeRemoteViews(
    context: Context,
    remoteViews: RemoteViews,
    indicator: KeyIndicatorsModelWrapper,
    smallWidget: Boolean
) {
    val df = DecimalFormat("0.00")

    with(remoteViews) {
        setTextViewText(R.id.tvName, indicator.name)
        val value = df.format(indicator.indicatorDataModel.value)
        setTextViewText(R.id.tvValue, value)

        // Holds whichever change field was chosen; if it is null, the diff text, its colour, the
        // type label and the small-widget text size are all left unset.
        var diffNumber: Double?
        var text = if (IndicatorsUtils.isPercentage(indicator.tag)) {
            diffNumber = indicator.indicatorDataModel.chgPercent
            IndicatorsUtils.convertAbsChgPercentage(diffNumber)
        } else {
            diffNumber = indicator.indicatorDataModel.chgAbs
            IndicatorsUtils.convertAbsChg(diffNumber)
        }
        diffNumber?.let {
            val colorId: Int
            when {
                // Changes under 0.005 in magnitude would show as 0.00, so they get no sign and the
                // neutral colour; 0.004 is "same", while 0.006 gets a "+" prefix and the up
                // colour.
                it >= 0.005 -> {
                    text = "+$text"
                    colorId = R.color.widget_up_color
                }
                it <= -0.005 -> {
                    text = "-$text"
                    colorId = R.color.widget_down_color
                }
                else -> {
                    colorId = R.color.widget_same_color
                }
            }
            setTextViewText(R.id.tvDiff, text)
            setTextColor(R.id.tvDiff, ContextCompat.getColor(context, colorId))
            setTextViewText(R.id.tvType, IndicatorsUtils.getExchangeName(indicator.tag))
            // Long values shrink on the small widget: "12.34" has length 5 and gets 36sp, while
            // "123.45" has length 6 and gets 24sp.
            if (smallWidget) {
                val settedValueLength = value.length
                val size = when (settedValueLength) {
                    in 0..5 -> 36f
                    else -> 24f
                }
                setTextViewTextSize(R.id.tvValue, TypedValue.COMPLEX_UNIT_SP, size)
            }
        }
    }
}

/**
 * listSize must not exceed keyIndicators.size, or indexing throws; each item's click code is
 * requestCode + i, so a base of 100 with three items uses 100, 101 and 102.
 */
fun getListQuotesRemoteViews(
    context: Context,
    keyIndicators: List<KeyIndicatorsModelWrapper>,
    listSize: Int,
    requestCode: Int
): RemoteViews {
    val rv = RemoteViews(context.packageName, R.layout.layout_widget_quotes_medium_large)
    // Clears whatever the layout placed in the container before rows are appended.
    rv.removeAllViews(R.id.container)
    for (i in 0 until listSize) {
        val indicator = keyIndicators[i]

        // Cash tags use the bid/ask layout; every other tag uses the value/change layout.
        val quoteRemoteView = if (IndicatorsUtils.isCash(indicator.tag)) {
            RemoteViews(
                context.packageName,
                R.layout.layout_widget_quotes_item_cash
            ).apply {
                setupCashRemoteViews(this, indicator)
            }
        } else {
            RemoteViews(
                context.packageName,
                R.layout.layout_widget_quotes_item_exchange
            ).apply {
                setupExchangeRemoteViews(context, this, indicator, false)
            }
        }
        with(quoteRemoteView) {
            this.setOnClickPendingIntent(
                R.id.container,
                getPendingIntentForQuote(context, indicator.tag, (requestCode + i))
            )
            // Hides the divider on the last row only, so no separator trails the list.
            if (i == (listSize - 1)) {
                this.setViewVisibility(R.id.divider, View.GONE)
            }
        }
        rv.addView(R.id.container, quoteRemoteView)
    }
    return rv
}

/**
 * Same structure as the quotes list, but each row shows a news title and thumbnail; listSize must
 * not exceed news.size.
 */
fun getListNewsRemoteViews(
    context: Context,
    news: List<NewsWidgetModel>,
    listSize: Int,
    requestCode: Int
): RemoteViews {
    val rv = RemoteViews(context.packageName, R.layout.layout_widget_news_medium_large)
    rv.removeAllViews(R.id.container)
    for (i in 0 until listSize) {
        val newsItem = RemoteViews(context.packageName, R.layout.layout_widget_news_item)
        with(newsItem) {
            setTextViewText(R.id.tvName, news[i].newsData.title)
            // A null bitmap explicitly clears the image.
            news[i].bitmap?.let {
                setImageViewBitmap(R.id.ivImage, it)
            } ?: setImageViewBitmap(R.id.ivImage, null)
            setOnClickPendingIntent(
                R.id.container,
                getPendingIntentForNews(context, news[i].newsData, requestCode + i)
            )
            if (i == (listSize - 1)) {
                setViewVisibility(R.id.divider, View.GONE)
            }
        }
        rv.addView(R.id.container, newsItem)
    }
    return rv
}

/**
 * Builds the combined widget from two independent sections, each with its own base request code so
 * quote and news intents don't collide.
 */
fun getQuotesAndNewsRemoteViews(
    context: Context,
    quotes: List<KeyIndicatorsModelWrapper>,
    newsList: List<NewsWidgetModel>,
    quoteCount: Int,
    newsCount: Int,
    quoteRequestCode: Int,
    newsRequestCode: Int
): RemoteViews {
    val rV = RemoteViews(context.packageName, R.layout.layout_widget_quotes_and_news_medium_large)
    // A section is filled only when enough items exist; otherwise its container is left as the
    // layout defines it rather than partly filled.
    if (quotes.size >= quoteCount) {
        rV.removeAllViews(R.id.containerQuote)
        for (i in 0 until quoteCount) {
            val indicator = quotes[i]
            val rv =
                if (IndicatorsUtils.isCash(indicator.tag)) {
                    RemoteViews(
                        context.packageName,
                        R.layout.layout_widget_quotes_and_news_item_cash
                    ).apply {
                        setupCashRemoteViews(this, indicator)
                    }
                } else {
                    RemoteViews(
                        context.packageName,
                        R.layout.layout_widget_quotes_and_news_item_exchange
                    ).apply {
                        setupExchangeRemoteViews(context, this, indicator, false)
                    }
                }
            with(rv) {
                this.setOnClickPendingIntent(
                    R.id.container,
                    getPendingIntentForQuote(context, indicator.tag, (quoteRequestCode + i))
                )
                if (i == (quoteCount - 1)) {
                    this.setViewVisibility(R.id.divider, View.GONE)
                }
            }
            rV.addView(R.id.containerQuote, rv)
        }
    }
    if (newsList.size >= newsCount) {
        rV.removeAllViews(R.id.containerNews)
        for (i in 0 until newsCount) {
            val newsItem = RemoteViews(context.packageName, R.layout.layout_widget_news_item)
            with(newsItem) {
                setTextViewText(R.id.tvName, newsList[i].newsData.title)
                newsList[i].bitmap?.let {
                    setImageViewBitmap(R.id.ivImage, it)
                } ?: setImageViewBitmap(R.id.ivImage, null)
                setOnClickPendingIntent(
                    R.id.container,
                    getPendingIntentForNews(context, newsList[i].newsData, (newsRequestCode + i))
                )
                if (i == (newsCount - 1)) {
                    setViewVisibility(R.id.divider, View.GONE)
                }
            }
            rV.addView(R.id.containerNews, newsItem)
        }
    }
    return rV
}

/**
 * Produces a bitmap of the given dp size with rounded corners: the source is scaled and
 * centre-cropped to the pixel size, then drawn through a rounded mask.
 */
fun createRoundedRectBitmap(
    context: Context,
    bitmap: Bitmap,
    widthDp: Int,
    heightDp: Int,
    cornersDp: Int
): Bitmap {
    val widthPx = widthDp.toFloat().convertDpToPixel(context)
    val heightPx = heightDp.toFloat().convertDpToPixel(context)
    val cornersPx = cornersDp.toFloat().convertDpToPixel(context).toFloat()
    val croppedBitmap = scaleCropToFit(
        bitmap,
        widthPx.toInt(),
        heightPx.toInt()
    )
    val output = Bitmap.createBitmap(
        widthPx.toInt(),
        heightPx.toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(output)

    val color = Color.WHITE
    val paint = Paint()
    val rect = Rect(0, 0, croppedBitmap.width, croppedBitmap.height)
    val rectF = RectF(rect)
    val path = Path()
    // Path radii come as x/y pairs for the four corners, hence eight equal values.
    val radius = FloatArray(8) { cornersPx }

    paint.isAntiAlias = true
    // Starts from a fully transparent canvas so pixels outside the rounded path stay transparent.
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color
    path.addRoundRect(rectF, radius, Path.Direction.CW)
    canvas.drawPath(path, paint)
    // SRC_IN keeps bitmap pixels only where the white rounded path was already drawn, which cuts
    // the corners.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(croppedBitmap, rect, rect, paint)
    return output
}

/**
 * Returns the widget size in dp as reported in the widget options; the pairing follows the
 * launcher convention that portrait uses min width with max height, and landscape uses max width
 * with min height.
 */
fun getWidgetsSize(
    context: Context,
    appWidgetManager: AppWidgetManager,
    widgetId: Int
): Pair<Int, Int> {
    val isPortraitOrientation = context.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
    val options = appWidgetManager.getAppWidgetOptions(widgetId)
    val width = if (isPortraitOrientation) {
        options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
    } else {
        options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
    }
    val height = if (isPortraitOrientation) {
        options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
    } else {
        options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
    }
    return width to height
}

/**
 * Only widget types with at least one placed instance are scheduled; the exchange rates widget
 * gets a single immediate broadcast instead of a repeating alarm.
 */
fun startAlarmManagerForActiveWidgets(context: Context) {
    WIDGETS.forEach { widget ->
        if (widget.isActive(context)) {
            if (widget == ExchangeRatesWidget::class.java) {
                sendPendingIntentToUpdateERWidget(context)
            } else {
                startAlarmManagerForWidget(widget, context)
            }
        }
    }

}

fun sendPendingIntentToUpdateERWidget(context: Context) {
    val widget = ExchangeRatesWidget::class.java
    val intent = Intent(context, widget).apply {
        action = "ru.valvario.news.starter.widget.EXCHANGE_RATES_WIDGET_UPDATE_SYSTEM_START"
    }
    // Fixed request code; send() delivers the broadcast to ExchangeRatesWidget right away.
    val pendingIntent = getPendingBroadcast(context, 12345, intent)
    pendingIntent.send()
}

/**
 * The intent targets the widget class with ACTION_ALARM_APPWIDGET_UPDATE, which the widget's
 * receiver is expected to handle.
 */
fun startAlarmManagerForWidget(widget: Class<out AppWidgetProvider>, context: Context) {
    val alarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, widget).apply {
        action = ACTION_ALARM_APPWIDGET_UPDATE
    }
    val pendingIntent = getPendingBroadcast(
        context,
        REQUEST_CODE_FOR_ALARM_MANAGER + WIDGETS.indexOf(widget),
        intent
    )
    // Cancelling first means a repeated start replaces the existing alarm instead of stacking a
    // second one.
    alarmManager.cancel(pendingIntent)
    // RTC does not wake the device, so updates pause while it sleeps; the first broadcast fires
    // immediately and then about every minute, since repeating alarms are inexact from API 19.
    alarmManager.setRepeating(
        AlarmManager.RTC,
        System.currentTimeMillis(),
        PERIOD_UPDATE_WIDGETS_MS,
        pendingIntent
    )
}

/**
 * Rebuilds the same intent and request code that startAlarmManagerForWidget uses, so the cancel
 * matches the scheduled alarm.
 */
fun stopAlarmManagerForWidget(
    widget: Class<out AppWidgetProvider>,
    context: Context
) {
    val alarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, widget).apply {
        action = ACTION_ALARM_APPWIDGET_UPDATE
    }
    alarmManager.cancel(
        getPendingBroadcast(
            context,
            REQUEST_CODE_FOR_ALARM_MANAGER + WIDGETS.indexOf(widget),
            intent
        )
    )
}


/**
 * A widget type counts as active when the launcher holds at least one instance of it.
 */
private fun Class<out AppWidgetProvider>.isActive(context: Context): Boolean {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val ids = appWidgetManager.getAppWidgetIds(
        ComponentName(context, this)
    )
    return ids.isNotEmpty()
}


// Scales the bitmap to cover the target size, then crops the centred part.
private fun scaleCropToFit(original: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
    // Example: a 200x100 source for a 50x50 target gives width ratio 0.25 and height ratio 0.5.
    val originalWidth = original.width
    val originalHeight = original.height

    val widthRatio = targetWidth.toFloat() / originalWidth
    val heightRatio = targetHeight.toFloat() / originalHeight

    var scaledWidth = targetWidth.toFloat()
    var scaledHeight = targetHeight.toFloat()
    var xOffset = 0
    var yOffset = 0

    // The larger ratio wins so both sides cover the target; in the example, the else branch scales
    // to 100x50 and crops from x offset 25.
    if (widthRatio > heightRatio) {
        scaledHeight = originalHeight * widthRatio
        yOffset = ((scaledHeight - targetHeight) / 2).toInt()
    } else {
        scaledWidth = originalWidth * heightRatio
        xOffset = ((scaledWidth - targetWidth) / 2).toInt()
    }

    val scaledBitmap = Bitmap.createScaledBitmap(
        original,
        scaledWidth.toInt(),
        scaledHeight.toInt(),
        true
    )
    return Bitmap.createBitmap(scaledBitmap, xOffset, yOffset, targetWidth, targetHeight)
}

/**
 * On Android 12 (S) and later only FLAG_IMMUTABLE is passed and the flag argument is not used;
 * below S the flag argument, FLAG_UPDATE_CURRENT by default, is used.
 */
private fun getPendingBroadcast(
    context: Context,
    requestCode: Int,
    intent: Intent,
    flag: Int = (PendingIntent.FLAG_UPDATE_CURRENT)
) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
} else {
    PendingIntent.getBroadcast(context, requestCode, intent, flag)
}
