/*
 * Builds a context whose configuration pins font scale at 1.0, so text sized in sp ignores the
 * system font-size setting.
 */
package ru.valvario.news.starter.common

import android.content.Context
import android.content.ContextWrapper

class FontScaledContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context): FontScaledContextWrapper {
            val configuration = context.resources.configuration
            configuration.fontScale = 1.0F
            val newContext: Context = context.createConfigurationContext(configuration)
            return FontScaledContextWrapper(newContext)
        }
    }
}
