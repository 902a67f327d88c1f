/*
 * Renders an interview answer either as a nested list of sub-blocks or as one text view. bind
 * prefers bodyParts: when it is non-empty, rv is shown and the shared adapter gets blocks from
 * NewsViewDataListConverter. Otherwise a non-empty body is shown as HTML with the speaker in bold.
 * When both are empty, the views keep whatever visibility and content a previous bind left.
 */
package ru.valvario.news.starter.common.components.holder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.databinding.ItemBodyInterviewAnswerBinding
import ru.valvario.news.starter.view.article.nativeview.InterviewAnswerBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.remoteconfig.api.RemoteConfig

class InterviewAnswerBlockHolder(
    private val binding: ItemBodyInterviewAnswerBinding,
    private val adapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics

) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The converter is built once per holder from the injected config and analytics.
     */
    private val converter: NewsViewDataListConverter =
        NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: InterviewAnswerBlock) {
        val context = binding.root.context
        viewData.bodyPart.let { bodyPart ->

            if (!bodyPart.bodyParts.isNullOrEmpty()) {
                with(binding) {
                    tvAnswer.visibility = View.GONE
                    rv.visibility = View.VISIBLE
                    // The nested list is set up only once, while rv has no adapter; every bind
                    // gives it this block's data.
                    if (rv.adapter == null) {
                        rv.layoutManager = LinearLayoutManager(context)
                        rv.adapter = adapter
                    }
                    adapter?.setData(converter.getNestedBlocks(viewData))
                }
            } else if (!bodyPart.body.isNullOrEmpty()) {
                with(binding) {
                    rv.visibility = View.GONE
                    tvAnswer.visibility = View.VISIBLE
                    // The HTML is parsed in legacy mode, which separates block elements with blank
                    // lines.
                    val text = HtmlCompat.fromHtml("${bodyPart.body}", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // Text before the first ':' (the speaker) is shown in bold
                    val froPos = text.indexOf(":")
                    // Bold is applied only when the colon is past index 0. A leading colon (index
                    // 0) or a missing one (-1) leaves the text plain. For example, "Speaker: yes"
                    // has the colon at 7, so characters 0 to 6 are bold.
                    if (froPos > 0) {
                        // toString drops the spans that fromHtml produced, so links and other
                        // formatting are lost when the speaker is bolded.
                        val spannableString = SpannableString(text.toString())
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            froPos,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tvAnswer.text = spannableString
                    } else {
                        tvAnswer.text = text
                    }

                }
            }
        }
    }
}
