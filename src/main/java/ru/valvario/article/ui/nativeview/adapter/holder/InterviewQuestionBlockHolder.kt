/*
 * Binds an interview question block either as a nested list of parts or as a single HTML-rendered
 * text. When the body part has sub-parts, the shared NewsBlockAdapter receives blocks built by
 * NewsViewDataListConverter. Otherwise the body string is parsed with HtmlCompat into tvQuestion.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.databinding.ItemBodyInterviewQuestionBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.InterviewQuestionBlock
import ru.valvario.article.utils.NewsViewDataListConverter
import ru.valvario.remoteconfig.api.RemoteConfig

class InterviewQuestionBlockHolder(
    private val binding: ItemBodyInterviewQuestionBinding,
    private val adapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder from the same remote config and analytics the holder receives; it
     * turns a block into the nested blocks that are fed to the adapter.
     */
    private val converter: NewsViewDataListConverter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: InterviewQuestionBlock) {
        val context = binding.root.context
        val bodyPart = viewData.bodyPart
        // Sub-parts take priority, so a block that has both sub-parts and a body shows only the
        // nested list.
        if (!bodyPart.bodyParts.isNullOrEmpty()) {
            binding.tvQuestion.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
            // The nested list is set up only on the first bind; every bind fills it with this
            // block's parts.
            if (binding.rv.adapter == null) {
                binding.rv.layoutManager = LinearLayoutManager(context)
                binding.rv.adapter = adapter
            }
            adapter?.setData(converter.getNestedBlocks(viewData))
        } else {
            val text = bodyPart.body
            if (!text.isNullOrEmpty()) {
                binding.rv.visibility = View.GONE
                binding.tvQuestion.visibility = View.VISIBLE
                // Legacy mode parses the body's HTML tags into styled text.
                binding.tvQuestion.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
