/*
 * Checks the Russian plural form of the coupon's days-left text. The prefix and the day word for a
 * count of 3 are joined and must read exactly as expected, including the no-break space.
 */
package ru.valvario.tickers

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.valvario.tickers.ui.Strings

/** Rules the tickers' screens rest on. */
class TickersRulesTest {
    /** The coupon's "days left" text takes the count's Russian plural form (2-4 and 22-24 ... are their own category). */
    @Test
    fun daysLeftTextOfAFewDays() {
        val strings = Strings.localized()
        assertEquals("Осталось 3\u00a0дня", strings.left(3) + strings.days(3))
    }
}
