/*
 * Puts plain text on the Android system clipboard behind the Clipboard interface.
 */
package ru.valvario.testers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

internal class AndroidClipboard(context: Context) : Clipboard {

    /**
     * Resolved on first use; when it is null, setText silently does nothing.
     */
    private val clipboardManager: ClipboardManager? by lazy {
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
    }

    override fun setText(title: String, text: String) {
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(title, text))
    }
}
