/*
 * Renders an article's navigation block as two text rows. tv1 lists master tags and then channels,
 * and each entry carries a lambda that forwards its nick to onTagClick and reports an analytics
 * event. tv2 lists plain tags, which have no lambdas. Entries in every group are joined by
 * appendDiv. When a block has neither master tags nor channels, the plain tags are shown in tv1
 * and tv2 is emptied.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.R
import ru.valvario.news.starter.databinding.ItemBodyNavigationBinding
import ru.valvario.news.starter.model.news.bodypart.NavigationBodyPart
import ru.valvario.news.starter.utils.append
import ru.valvario.news.starter.view.article.nativeview.NavigationBlock

/**
 * onTagClick receives the tag nick and a flag that is false for master tags and true for channels.
 */
class NavigationBlockHolder(
        val binding: ItemBodyNavigationBinding,
        val onTagClick: (String, Boolean) -> Unit,
        private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: NavigationBlock) {
        // Throws ClassCastException if the block's content is any other body part type.
        val body = viewData.content as NavigationBodyPart
        val proMasterTags = body.proMasterTags
        val proChannels = body.proChannels
        val proTags = body.proTags
        val ctx = binding.root.context
        val tvTagsBuilder = SpannableStringBuilder()

        // Example: master tags A and B with channel C give "A d B d C" in tv1, where d is the
        // divider string padded with spaces.
        if (!proMasterTags.isNullOrEmpty()) {
            proMasterTags.forEachIndexed { ind, bodyPartTag ->
                tvTagsBuilder.append(ctx, bodyPartTag.title, R.font.graphic_medium, R.color.title_text_color) {
                    onTagClick(bodyPartTag.nick, false)
                    rbcAnalytics.reportEvent(EventAction.NewsBlockMasterTagsClicked(bodyPartTag.nick))
                }
                // The last master tag is still separated from the channels that follow it
                if (ind < proMasterTags.lastIndex || !proChannels.isNullOrEmpty()) {
                    appendDiv(tvTagsBuilder, ctx)
                }
            }
        }

        if (!proChannels.isNullOrEmpty()) {
            proChannels.forEachIndexed { ind, bodyPartTag ->
                tvTagsBuilder.append(ctx, bodyPartTag.title, R.font.graphic_regular, R.color.title_text_color) {
                    onTagClick(bodyPartTag.nick, true)
                    rbcAnalytics.reportEvent(EventAction.NewsBlockChannelClicked(bodyPartTag.nick))
                }
                // No divider is added after the last channel, so tv1 ends on a title.
                if (ind < proChannels.lastIndex) {
                    appendDiv(tvTagsBuilder, ctx)
                }
            }
        }

        val tvTagsBuilder1 = SpannableStringBuilder()

        if (!proTags.isNullOrEmpty()) {
            proTags.forEachIndexed { ind, bodyPartTag ->
                tvTagsBuilder1.append(ctx, bodyPartTag.title, R.font.graphic_regular, R.color.title_text_color)
                if (ind < proTags.lastIndex) {
                    appendDiv(tvTagsBuilder1, ctx)
                }
            }
        }

        // With no master tags or channels, the plain tags move up into tv1 and tv2 is cleared;
        // tv1's movement method from any earlier bind is left untouched.
        if (!proMasterTags.isNullOrEmpty() || !proChannels.isNullOrEmpty()) {
            with(binding) {
                tv1.text = tvTagsBuilder
                tv2.text = tvTagsBuilder1
                // A LinkMovementMethod lets the text view dispatch taps to the clickable spans in
                // its text.
                tv1.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            binding.tv1.text = tvTagsBuilder1
            binding.tv2.text = ""
        }
    }

    private fun appendDiv(tvTagsBuilder: SpannableStringBuilder, ctx: Context) {
        // The divider is the category/time divider string with a space on each side, in the
        // regular font.
        tvTagsBuilder.append(ctx, " " + ctx.getString(ru.valvario.news.starter.R.string.news_category_time_divider) + " ", R.font.graphic_regular, R.color.title_text_color)
    }
}
