/*
 * Builds Compose colours from a packed RGB integer with a percentage alpha, or from hex strings in
 * #RGB, #ARGB, #RRGGBB or #AARRGGBB form. The string parser treats the hash as optional, accepts
 * either letter case, and throws IllegalArgumentException for any other length.
 */
package ru.valvario.uikit.color

import androidx.compose.ui.graphics.Color

// alpha is given in percent (0..100)
fun Color(hex: Int, alpha: Double = 100.0): Color {
    // The percentage becomes an 8-bit alpha and is truncated: 17.0 gives 255*17/100 = 43.35, so 43
    // (0x2B).
    val _alpha = (255 * alpha / 100).toLong()
    // Multiplying by 0x1000000 moves the alpha into the top byte, so 0x009E59 at 17% becomes
    // 0x2B009E59, which Color(Long) reads as ARGB; hex is expected to hold only the 24 RGB bits.
    val hexWithAlpha: Long = _alpha * 0x1000000 + hex
    return Color(hexWithAlpha)
}

fun Color(colorHex: String): Color {
    val cleanColorHex = colorHex.removePrefix("#").uppercase()
    return when (cleanColorHex.length) {
        3 -> { // #RGB
            // Each short-form digit is doubled by multiplying by 17: F is 15, giving 255 (0xFF),
            // and A gives 170 (0xAA). A character outside 0-9 and A-F makes digitToInt throw.
            val r = cleanColorHex[0].digitToInt(16) * 17
            val g = cleanColorHex[1].digitToInt(16) * 17
            val b = cleanColorHex[2].digitToInt(16) * 17
            Color(r, g, b)
        }
        4 -> { // #ARGB
            val a = cleanColorHex[0].digitToInt(16) * 17
            val r = cleanColorHex[1].digitToInt(16) * 17
            val g = cleanColorHex[2].digitToInt(16) * 17
            val b = cleanColorHex[3].digitToInt(16) * 17
            Color(r, g, b, a)
        }
        6 -> { // #RRGGBB
            // A non-hex pair makes toInt(16) throw a NumberFormatException.
            val r = cleanColorHex.substring(0, 2).toInt(16)
            val g = cleanColorHex.substring(2, 4).toInt(16)
            val b = cleanColorHex.substring(4, 6).toInt(16)
            Color(r, g, b)
        }
        8 -> { // #AARRGGBB
            val a = cleanColorHex.substring(0, 2).toInt(16)
            val r = cleanColorHex.substring(2, 4).toInt(16)
            val g = cleanColorHex.substring(4, 6).toInt(16)
            val b = cleanColorHex.substring(6, 8).toInt(16)
            Color(r, g, b, a)
        }
        else -> throw IllegalArgumentException("Invalid Hex color: $colorHex")
    }
}
