/*
 * Returns the text of the primary clip's first item, setting an empty clip first when there is
 * none.
 */
package ru.valvario.news.starter.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Text of the first clipboard item; with no clip an empty one is set and "" returned.
 */
fun Context.getClipboardData(): String {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (clipboard.primaryClip == null) {
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        return ""
    }
    // If that item has no text, Kotlin's toString on null returns the string "null".
    return clipboard.primaryClip?.getItemAt(0)?.text.toString()
}
