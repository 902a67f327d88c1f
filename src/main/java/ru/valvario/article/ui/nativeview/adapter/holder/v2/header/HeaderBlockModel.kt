/*
 * Holds the data for an article header and renders it through BaseBlockModel. Content passes the
 * model to HeaderBlock, which reads the derived title and the subtitle flag.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel
import ru.valvario.core.time.format

data class HeaderBlockModel(
    val category: String,
    val date: Instant,
    val lightIconImageUrl: String,
    val darkIconImageUrl: String,
    val isRadio: Boolean
) : BaseBlockModel {

    /**
     * Set once at construction; for example, an empty light URL with a set dark URL still shows
     * the subtitle row.
     */
    val isSubtitleVisible = lightIconImageUrl.isNotEmpty() || darkIconImageUrl.isNotEmpty()

    /**
     * Rebuilt on each read in the device's current time zone; an en space follows both the
     * category and the date.
     */
    val title: String
        get() = buildString {
            append(category)
            append("\u2002")
            append(date.toLocalDateTime(TimeZone.currentSystemDefault()).format())
            append("\u2002")
        }

    @Composable
    override fun Content(modifier: Modifier) {
        HeaderBlock(
            model = this,
            modifier = modifier,
        )
    }
}
