/*
 * Implements StringProvider by passing every call to the given Context and its Resources, so
 * formatting, locale and missing-id errors follow the platform's rules.
 */
package ru.valvario.core.resources.text

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

internal class AndroidStringProvider(private val context: Context) : StringProvider {

    override fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    override fun getString(@StringRes resId: Int, vararg args: String): String {
        return context.getString(resId, *args)
    }

    /**
     * count only chooses the plural form. To show the number, pass it again in args; for example,
     * count 5 with args "5".
     */
    override fun getPluralString(@PluralsRes resId: Int, count: Int, vararg args: String): String {
        return context.resources.getQuantityString(resId, count, *args)
    }
}
