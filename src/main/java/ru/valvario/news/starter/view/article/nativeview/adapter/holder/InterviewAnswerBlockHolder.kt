/*
 * Binds an interview answer either as a nested list of child blocks or as one HTML text whose
 * lead-in before the first colon is bold. Nested body parts win over body text; with neither, bind
 * returns and leaves the views as an earlier bind set them. Child blocks come from a converter
 * built from remoteConfig and rbcAnalytics and are pushed into the adapter passed in, which this
 * holder installs on its own RecyclerView.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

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
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.view.article.nativeview.InterviewAnswerBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.remoteconfig.api.RemoteConfig

class InterviewAnswerBlockHolder(
    private val binding: ItemBodyInterviewAnswerBinding,
    private val adapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder and reused by every bind to turn the answer block into its child
     * blocks.
     */
    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: InterviewAnswerBlock) {
        val context = binding.root.context
        val bodyPart = viewData.bodyPart
        // A local extension so the branches reach tvAnswer and rv directly; its return exits only
        // this function, which is the last step of bind.
        fun ItemBodyInterviewAnswerBinding.init() {
            when {
                !bodyPart.bodyParts.isNullOrEmpty() -> {
                    tvAnswer.visibility = View.GONE
                    rv.visibility = View.VISIBLE
                    // The list is set up on the first bind with an attached adapter (with a null
                    // adapter on every bind); each bind loads this answer's nested blocks.
                    if (rv.adapter == null) {
                        rv.layoutManager = LinearLayoutManager(context)
                        rv.adapter = adapter
                    }
                    adapter?.setData(converter.getNestedBlocks(viewData))
                }
                bodyPart.body.isNullOrEmpty() -> {
                    return
                }
                else -> {
                    rv.visibility = View.GONE
                    tvAnswer.visibility = View.VISIBLE
                    // The !! holds because the previous branch returned for a null or empty body.
                    val htmlData = HtmlCompat.fromHtml(bodyPart.body!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // Text before the first colon is shown in bold
                    val firstColonIndex = htmlData.indexOfFirst { it == ':' }
                    if (firstColonIndex > 0) {
                        // Built from toString, so styling produced by fromHtml is dropped here and
                        // only the bold span remains.
                        val spannable = SpannableString(htmlData.toString())
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            firstColonIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tvAnswer.text = spannable
                    } else {
                        tvAnswer.text = htmlData
                    }
                }
            }
        }
        binding.init()
    }
}
