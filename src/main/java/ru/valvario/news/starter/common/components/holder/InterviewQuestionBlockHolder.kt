/*
 * Renders an interview question as a nested list of sub-blocks or as HTML text. bind shows rv and
 * feeds the shared adapter from NewsViewDataListConverter when bodyParts is non-empty. Otherwise
 * it shows a non-empty body in tvQuestion. When both are empty, nothing is changed, and the views
 * keep the previous bind's state.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.databinding.ItemBodyInterviewQuestionBinding
import ru.valvario.news.starter.view.article.nativeview.InterviewQuestionBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.remoteconfig.api.RemoteConfig

class InterviewQuestionBlockHolder(
    private val binding: ItemBodyInterviewQuestionBinding,
    private val adapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A single converter is made per holder from the given config and analytics.
     */
    private val converter: NewsViewDataListConverter =
        NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: InterviewQuestionBlock) {
        val context = binding.root.context
        viewData.bodyPart.let { bodyPart ->

            if (!bodyPart.bodyParts.isNullOrEmpty()) {
                with(binding) {
                    tvQuestion.visibility = View.GONE
                    rv.visibility = View.VISIBLE
                    // The list is set up only on the first bind, while rv has no adapter yet; its
                    // data is this block's on every bind.
                    if (rv.adapter == null) {
                        rv.layoutManager = LinearLayoutManager(context)
                        rv.adapter = adapter
                    }
                    // setData runs on every bind, so a recycled holder shows the current block's
                    // sub-blocks.
                    adapter?.setData(converter.getNestedBlocks(viewData))
                }
            } else if (!bodyPart.body.isNullOrEmpty()) {
                with(binding) {
                    rv.visibility = View.GONE
                    tvQuestion.visibility = View.VISIBLE
                    // Legacy mode separates block-level HTML elements with blank lines.
                    tvQuestion.text = HtmlCompat.fromHtml("${bodyPart.body}", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }
    }
}
