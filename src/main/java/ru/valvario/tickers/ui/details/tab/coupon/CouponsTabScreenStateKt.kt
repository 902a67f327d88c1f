/*
 * Builds the coupon tab state from an ObligationData value. It parses the coupon payment date,
 * counts the whole days left from now, and fills a title and two cells with localized strings and
 * price tags.
 */
@file:JvmName("CouponsTabScreenStateKt")

package ru.valvario.tickers.ui.details.tab.coupon

import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import ru.valvario.tickers.domain.model.ObligationData
import ru.valvario.tickers.ui.Strings
import ru.valvario.tickers.utils.DateWrapper
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.uikit.component.ticker.cell.TickerCellSubtitleMode
import ru.valvario.uikit.component.ticker.cell.dividend.TickerDividendCellModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

/**
 * The function shares the class's name, so callers build the state as if calling a constructor,
 * and currency is passed unchanged to both buildPriceTag calls.
 */
fun CouponsTabScreenState(
    obligationData: ObligationData,
    currency: String? = null,
): CouponsTabScreenState {
    val couponDate = DateWrapper.fromText(obligationData.coupon.datePaymentText)
    // Whole days from the current moment to the coupon instant, counted in the device's time zone.
    // The value depends on when this is called.
    val nextCouponDuration = Clock.System.now()
        .daysUntil(couponDate.instant, TimeZone.currentSystemDefault())
    // The first cell shows the date's time text with a highlighted countdown: a date three days
    // ahead gives nextCouponDuration 3, passed to both left and days, while a date already past
    // gives a negative count.
    return CouponsTabScreenState(
        title = TitleModel(
            title = Strings.localized().nextCoupon,
            size = TitleSize.H4,
        ),
        coupon = TickerDividendCellModel(
            title = couponDate.time,
            subtitle = listOf(
                Strings.localized().left(nextCouponDuration) +
                    Strings.localized().days(nextCouponDuration),
            ).joinToString(" "),
            subtitleMode = TickerCellSubtitleMode.Highlight,
            price = obligationData.coupon.amount.buildPriceTag(currency),
            dynamic = "",
        ),
        accrued = TickerDividendCellModel(
            title = Strings.localized().nkd,
            subtitle = Strings.localized().nkdDescription,
            subtitleMode = TickerCellSubtitleMode.Default,
            price = obligationData.accruedInterest.buildPriceTag(currency),
            dynamic = "",
        ),
    )
}
