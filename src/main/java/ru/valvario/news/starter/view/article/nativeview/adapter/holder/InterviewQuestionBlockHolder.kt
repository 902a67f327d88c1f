/*
 * Binds an interview question either as a nested list of child blocks or as HTML text. Nested body
 * parts take precedence over body; when both are missing, bind returns without touching
 * visibility, so the views keep what an earlier bind left. Child blocks come from the holder's
 * converter and go into the adapter passed in, which is attached to rv when first needed.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.databinding.ItemBodyInterviewQuestionBinding
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.view.article.nativeview.InterviewQuestionBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.remoteconfig.api.RemoteConfig

class InterviewQuestionBlockHolder(
    private val binding: ItemBodyInterviewQuestionBinding,
    private val adapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics,
) : RecyclerView.ViewHolder(binding.root) {

    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: InterviewQuestionBlock) {
        val context = binding.root.context
        val bodyPart = viewData.bodyPart
        fun ItemBodyInterviewQuestionBinding.init() {
            when {
                // After either filled branch, exactly one of the list and the text view is
                // visible.
                !bodyPart.bodyParts.isNullOrEmpty() -> {
                    tvQuestion.isVisible = false
                    rv.isVisible = true
                    // The list is set up only when rv has no adapter yet; rebinding loads this
                    // block's nested blocks.
                    if (rv.adapter == null) {
                        rv.layoutManager = LinearLayoutManager(context)
                        rv.adapter = adapter
                    }
                    // With a null adapter nothing is loaded, though rv is still shown.
                    adapter?.setData(converter.getNestedBlocks(viewData))
                }
                bodyPart.body.isNullOrEmpty() -> {
                    return
                }
                else -> {
                    rv.isVisible = false
                    tvQuestion.isVisible = true
                    // The !! relies on the previous branch having returned for a null or empty
                    // body; legacy mode separates block elements with blank lines.
                    tvQuestion.text = HtmlCompat.fromHtml(bodyPart.body!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }

        binding.init()
    }
}
