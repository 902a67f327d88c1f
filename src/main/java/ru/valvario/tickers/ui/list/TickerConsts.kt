/*
 * Holds ticker list constants and picks the color for a relative change: main color for rises,
 * danger color for falls, tertiary for none or null.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.math.BigDecimal
import java.math.RoundingMode
import ru.valvario.core.resources.theme.rbcColors

object TickerConsts {
    const val TickersTimerUpdate: Long = 30_000
    const val TickersStateSize: Int = 5
}

@Composable
fun tickerChangeColor(chgRel: Double?): Color {
    if (chgRel == null) return MaterialTheme.rbcColors.textTertiary
    // Rounding to two decimals first makes tiny moves neutral, e.g. 0.004 becomes 0.0 and gets the
    // tertiary color.
    val roundedChg = BigDecimal(chgRel).setScale(2, RoundingMode.HALF_EVEN).toDouble()
    return if (roundedChg > 0) MaterialTheme.rbcColors.rbcMain
    else if (roundedChg < 0) MaterialTheme.rbcColors.dangerPrimary
    else MaterialTheme.rbcColors.textTertiary
}
