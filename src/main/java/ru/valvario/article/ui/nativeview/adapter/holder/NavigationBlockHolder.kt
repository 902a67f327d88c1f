/*
 * Renders an article's navigation tags as two lines of styled text. Master tags and channels are
 * joined into one builder, and each entry calls onTagClick and reports an analytics event. Plain
 * tags go into a second builder with no click handler. Which builder lands in which TextView
 * depends on whether clickable entries exist, so plain tags move to the top line when there are
 * none.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.bodypart.NavigationBodyPart
import ru.valvario.article.databinding.ItemBodyNavigationBinding
import ru.valvario.article.ui.nativeview.model.NavigationBlock
import ru.valvario.article.utils.append
import ru.valvario.core.resources.R

class NavigationBlockHolder(
    val binding: ItemBodyNavigationBinding,
    val onTagClick: (nick: String, isChannel: Boolean) -> Unit,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: NavigationBlock) {
        // The content must be a NavigationBodyPart; any other type makes this cast throw.
        with(viewData.content as NavigationBodyPart) {
            val masterTags = proMasterTags
            val channels = proChannels
            val tags = proTags

            val context = binding.root.context

            val sb1 = SpannableStringBuilder()
            // Master tags use the medium font and pass isChannel false. For master [A, B] and
            // channels [C], the line reads A, divider, B, divider, C.
            masterTags?.takeIf { it.isNotEmpty() }?.let { tags ->
                tags.forEachIndexed { index, tag ->
                    sb1.append(
                        context = context,
                        str = tag.title,
                        tf = R.font.graphic_medium,
                        color = R.color.title_text_color,
                        onClick = {
                            onTagClick(tag.nick, false)
                            rbcAnalytics.reportEvent(EventAction.NewsBlockMasterTagsClicked(tag.nick))
                        }
                    )
                    // The last master tag is followed by a divider only when channels come after it
                    if (index < tags.lastIndex || !channels.isNullOrEmpty()) {
                        sb1.appendDiv(context)
                    }
                }
            }
            // Channels use the regular font and pass isChannel true; no divider follows the last
            // one because nothing is appended after channels.
            channels?.takeIf { it.isNotEmpty() }?.let { channelTags ->
                channelTags.forEachIndexed { index, tag ->
                    sb1.append(
                        context = context,
                        str = tag.title,
                        tf = R.font.graphic_regular,
                        color = R.color.title_text_color,
                        onClick = {
                            onTagClick(tag.nick, true)
                            rbcAnalytics.reportEvent(EventAction.NewsBlockChannelClicked(tag.nick))
                        }
                    )
                    if (index < channelTags.lastIndex) {
                        sb1.appendDiv(context)
                    }
                }
            }

            val sb2 = SpannableStringBuilder()
            // Plain tags get the same divider pattern, but no onClick is passed, so tapping them
            // calls nothing here.
            tags?.takeIf { it.isNotEmpty() }?.let { tagsList ->
                tagsList.forEachIndexed { index, navTag ->
                    sb2.append(
                        context = context,
                        str = navTag.title,
                        tf = R.font.graphic_regular,
                        color = R.color.title_text_color,
                    )
                    if (index < tagsList.lastIndex) {
                        sb2.appendDiv(context)
                    }
                }
            }

            // With master tags or channels, those go to tv1 and plain tags to tv2. Otherwise plain
            // tags move up into tv1 and tv2 is cleared.
            if (!masterTags.isNullOrEmpty() || !channels.isNullOrEmpty()) {
                binding.tv1.text = sb1
                binding.tv2.text = sb2
                // LinkMovementMethod lets clickable spans in tv1 receive taps; it is set only in
                // this branch, where tv1 holds master tags or channels.
                binding.tv1.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.tv1.text = sb2
                // Clearing tv2 keeps a recycled holder from showing text left over from an earlier
                // bind.
                binding.tv2.text = ""
            }
        }
    }

    /**
     * Appends the divider resource string with one space on each side, in the regular font and
     * title color, so entries read as "A divider B".
     */
    private fun SpannableStringBuilder.appendDiv(ctx: Context) {
        append(
            ctx,
            " ${ctx.getString(ru.valvario.article.R.string.news_category_time_divider)} ",
            R.font.graphic_regular,
            R.color.title_text_color
        )
    }
}
