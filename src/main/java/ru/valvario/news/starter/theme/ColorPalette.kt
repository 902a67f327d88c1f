/*
 * Holds the app's color tokens as Compose Color values for a theme to read, in two kinds: open
 * properties that a concrete palette subclass may override per theme, and final properties that
 * keep the same value in every subclass. A subclass must also supply the abstract material
 * property, the Colors set handed to Material components, because the base class gives none. Hex
 * values use the Compose ARGB layout, where the top byte is alpha. No property reads another, so
 * overriding one token never changes any other.
 */
package ru.valvario.news.starter.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Being abstract, a palette is always a subclass instance. Overridden open values live in the
 * subclass, and the base constructor never reads them, so initialization order does not matter
 * here.
 */
abstract class ColorPalette {
    /**
    Базовые цвета
     */
    open val textPrimary = Color(0xFF1C1C1C)
    /**
     * Primary and secondary text share 0xFF1C1C1C here, and a subclass may split them. Tertiary
     * 0x8B000000 is black at alpha 0x8B, 139 of 255 or about 55 percent opacity, so it blends with
     * whatever lies beneath it.
     */
    open val textSecondary = Color(0xFF1C1C1C)
    open val textTertiary = Color(0x8B000000)
    open val textQuaternary = Color(0x5E000000)
    /**
     * Alt text tokens are white at falling alpha, from 0xFF down to 0x57, for content on dark
     * surfaces.
     */
    open val textAltPrimary = Color(0xFFFFFFFF)
    open val textAltSecondary = Color(0xE9FFFFFF)
    open val textAltTertiary = Color(0x88FFFFFF)
    open val textAltQuaternary = Color(0x57FFFFFF)

    /**
     * Icon tokens repeat the text values one for one, so text and icons match unless a subclass
     * overrides only one of the groups.
     */
    open val iconPrimary = Color(0xFF1C1C1C)
    open val iconSecondary = Color(0xFF1C1C1C)
    open val iconTertiary = Color(0x8B000000)
    open val iconQuaternary = Color(0x5E000000)
    open val iconAltPrimary = Color(0xFFFFFFFF)
    open val iconAltSecondary = Color(0xE9FFFFFF)
    open val iconAltTertiary = Color(0x88FFFFFF)
    open val iconAltQuaternary = Color(0x57FFFFFF)

    /**
     * fillPrimary has alpha 0x07, 7 of 255, so it is nearly transparent and only faintly tints the
     * surface beneath.
     */
    open val fillPrimary = Color(0x07000000)
    open val fillSecondary = Color(0xFFFFFFFF)
    open val fillTertiary = Color(0x8B000000)
    open val fillQuaternary = Color(0xFF1C1C1C)
    open val fillAltPrimary =  Color(0x09FFFFFF)
    open val fillAltSecondary = Color(0xFF1C1C1C)
    open val fillAltTertiary = Color(0x8B000000)
    open val fillAltQuaternary = Color(0xFF1C1C1C)

    /**
     * Stroke tokens are translucent black or white, except the two tertiary ones, so most borders
     * take on some of the background color.
     */
    open val strokePrimary = Color(0x1C000000)
    open val strokeSecondary = Color(0x14000000)
    open val strokeTertiary = Color(0xFF1C1C1C)
    open val strokeQuaternary = Color(0x07000000)
    open val strokeAltPrimary = Color(0x1CFFFFFF)
    open val strokeAltSecondary = Color(0x13FFFFFF)
    open val strokeAltTertiary = Color(0xFFFFFFFF)
    open val strokeAltQuaternary = Color(0x09FFFFFF)

    /**
     * Background is the only group with a quinary level, and its Alt levels are dark greys.
     */
    open val backgroundPrimary = Color(0xFFFFFFFF)
    open val backgroundSecondary = Color(0xFFF8F8F8)
    open val backgroundTertiary = Color(0xFFEBEBEB)
    open val backgroundQuaternary = Color(0xFF1C1C1C)
    open val backgroundQuinary = Color(0xFFF8F8F8)
    open val backgroundAltSecondary = Color(0xFF252525)
    open val backgroundAltTertiary = Color(0xFF252525)
    open val backgroundAltPrimary = Color(0xFF1C1C1C)
    open val backgroundAltQuaternary = Color(0xFF252525)
    open val backgroundAltQuinary = Color(0xFF101010)

    /**
     * System colors are open like the groups above, so a theme may replace them too.
     */
    open val systemBlue = Color(0xFF007AFF)
    open val systemBackground = Color(0xFF101010)
    open val systemMask = Color(0x07000000)
    open val systemBlur = Color(0xCCF2F2F2)
    open val systemKeyboardAndroidPrimary = Color(0xFFF0F0F3)
    open val systemKeyboardAndroidSecondary = Color(0xFFFFFFFF)
    open val systemKeyboardAndroidTertiary = Color(0xE6D1D5DB)

    open val tikersPlaceholders = arrayListOf(
        Color(0xFFDA8462),
        Color(0xFFEDA16A),
        Color(0xFFF1C161),
        Color(0xFF82B592),
        Color(0xFF95B571),
        Color(0xFF97BCEB),
        Color(0xFF71A8F5),
        Color(0xFFA98EC0),
    )

    /**
    Брендинговые цвета
     */
    val brandTelegram = Color(0xFF0088CC)
    val brandFacebook = Color(0xFF3478EA)
    val brandVk = Color(0xFF0077FF)
    val brandTwitter = Color(0xFF1DA1F2)
    val brandOk = Color(0xFFEE8208)
    val brandTiktok = Color(0xFF000000)
    val brandYoutube = Color(0xFFFF0000)
    val brandRutube = Color(0xFFD35B37)

    /**
    Брендинг разделов
    */
    val rbcInvest = Color(0xFF1188FF)
    val rbcMain = Color(0xFF009E59)
    val rbcTrends = Color(0xFF1C1C1C)
    val rbcPro = Color(0xFFFFBF0F)
    val rbcProTech = Color(0xFFFFCF4B)

    /**
     * Fixed tokens are not open, so no subclass can override them and they keep these values in
     * every theme. Each equals the base value of its open counterpart; for example,
     * textFixedPrimary and textPrimary are both 0xFF1C1C1C. Once a theme overrides textPrimary,
     * the two differ.
     */
    val textFixedPrimary = Color(0xFF1C1C1C)
    val textFixedSecondary = Color(0xFF1C1C1C)
    val textFixedQuaternary = Color(0x5E000000)
    val textFixedTertiary = Color(0x8B000000)
    val textFixedAltPrimary = Color(0xFFFFFFFF)
    val textFixedAltSecondary = Color(0xE9FFFFFF)
    val textFixedAltTertiary = Color(0x88FFFFFF)
    val textFixedAltQuaternary = Color(0x57FFFFFF)

    val iconFixedPrimary = Color(0xFF1C1C1C)
    val iconFixedSecondary = Color(0xFF1C1C1C)
    val iconFixedTertiary = Color(0x8B000000)
    val iconFixedQuaternary = Color(0x5E000000)
    val iconFixedAltPrimary = Color(0xFFFFFFFF)
    val iconFixedAltSecondary = Color(0xE9FFFFFF)
    val iconFixedAltTertiary = Color(0x88FFFFFF)
    val iconFixedAltQuaternary = Color(0x57FFFFFF)

    val fillFixedPrimary = Color(0x07000000)
    val fillFixedSecondary = Color(0xFFFFFFFF)
    val fillFixedTertiary = Color(0x8B000000)
    val fillFixedQuaternary = Color(0xFF1C1C1C)
    val fillFixedAltPrimary = Color(0x09FFFFFF)
    val fillFixedAltTertiary = Color(0x8B000000)
    val fillFixedAltSecondary = Color(0xFF1C1C1C)
    val fillFixedAltQuaternary = Color(0xFF1C1C1C)

    val strokeFixedPrimary = Color(0x1C000000)
    val strokeFixedSecondary = Color(0x14000000)
    val strokeFixedTertiary = Color(0xFF1C1C1C)
    val strokeFixedQuaternary = Color(0x07000000)
    val strokeFixedAltPrimary = Color(0x1CFFFFFF)
    val strokeFixedAltTertiary = Color(0xFFFFFFFF)
    val strokeFixedAltSecondary = Color(0x13FFFFFF)
    val strokeFixedAltQuaternary = Color(0x09FFFFFF)

    /**
     * Success
     */
    val successPrimary = Color(0xFF009E59)
    /**
     * Each status group steps from a saturated primary through lighter tints down to quaternary.
     */
    val successSecondary = Color(0xFFA7E2C8)
    val successTertiary = Color(0xFFC1EAD8)
    val successQuaternary = Color(0xFFE5F6EF)

    /**
     * Danger
     */
    val dangerPrimary = Color(0xFFFF3F3F)
    val dangerSecondary = Color(0xFFFFC8C8)
    val dangerTertiary = Color(0xFFFFD9D9)
    val dangerQuaternary = Color(0xFFFFEEEE)

    /**
     * Warning
     */
    val warningPrimary = Color(0xFFFD7F00)
    val warningSecondary = Color(0xFFFFDBB6)
    val warningTertiary = Color(0xFFFFE7CF)
    val warningQuaternary = Color(0xFFFFF0E1)

    val infoPrimary = Color(0xFF1188FF)
    val infoSecondary = Color(0xFFB4DAFF)
    val infoTertiary = Color(0xFFCAE5FF)
    val infoQuaternary = Color(0xFFDCEDFF)

    val backgroundLive = Color(0x8B000000)

    /**
     * These constructors take red, green, blue and alpha as ints from 0 to 255. The eight colors
     * from decolorizedOrange to purple, in declaration order, equal the eight entries of the base
     * tikersPlaceholders list in the same order. decolorizedPurple is not in that list. The list
     * is open, so a theme's override may break this match, while these named colors stay fixed.
     */
    val decolorizedOrange = Color(218, 132, 98, 255)
    val orange = Color(237, 161, 106, 255)

    val yellow = Color(241, 193, 97, 255)

    val decolorizedGreen = Color(130, 181, 146, 255)
    val green = Color(149, 181, 113, 255)

    val decolorizedBlue = Color(151, 188, 235, 255)
    val blue = Color(113, 168, 245, 255)

    val purple = Color(169, 142, 192, 255)
    val decolorizedPurple = Color(220, 158, 179, 255)

    /**
     * Этот метод используется для получения цветовой палитры, используемой компонентами material.
     */
    abstract val material: Colors
}
