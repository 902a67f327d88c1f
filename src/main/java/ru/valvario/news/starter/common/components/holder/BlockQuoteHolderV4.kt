/*
 * Binds a blockquote block that holds either nested body parts or a plain body. When nested parts
 * exist, the converter turns the whole block into nested blocks and hands them to the injected
 * NewsBlockAdapter. An inner RecyclerView shows them and the text view is hidden. Otherwise the
 * body is shown as a spannable with clickable links and the list is hidden. Nested parts take
 * priority over the body when both are present.
 */
package ru.valvario.news.starter.common.components.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.article.databinding.ItemBodyBlockquoteV4Binding
import ru.valvario.news.starter.view.article.nativeview.BlockquoteBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.utils.getSpannableWithUrlSpan
import ru.valvario.remoteconfig.api.RemoteConfig

class BlockQuoteHolderV4(
        private val binding: ItemBodyBlockquoteV4Binding,
        private val adapter: NewsBlockAdapter? = null,
        private val remoteConfig: RemoteConfig,
        private val rbcAnalytics: RbcAnalytics,
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * One converter is built per holder at construction, from the same remote config and analytics,
   * and is reused on every bind.
   */
  private val converter: NewsViewDataListConverter = NewsViewDataListConverter(
      remoteConfig, 
      rbcAnalytics,
  )

  fun bind(viewData: BlockquoteBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
    val context = binding.root.context
    val bodyPart = viewData.bodyPart
    val bodyParts = bodyPart.bodyParts
    if (!bodyParts.isNullOrEmpty()) {
      // The nested list is attached only on the first bind; a recycled holder keeps the adapter and
      // gets this item's blocks.
      if (binding.rv.adapter == null) {
        binding.rv.layoutManager = LinearLayoutManager(context)
        // If adapter is null the list stays without one, so the check above attaches a layout
        // manager again on the next bind.
        binding.rv.adapter = adapter
      }
      // With a null adapter the safe call skips the conversion too, and the visible list shows
      // nothing.
      adapter?.setData(converter.getNestedBlocks(viewData))
      binding.blockquotText.visibility = View.GONE
      binding.rv.visibility = View.VISIBLE
    } else {
      val body = bodyPart.body
      // When there are neither nested parts nor a body, both views keep their earlier visibility.
      if (!body.isNullOrEmpty()) {

        binding.rv.visibility = View.GONE
        binding.blockquotText.apply {
          visibility = View.VISIBLE
          movementMethod = LinkMovementMethod.getInstance()
          setText(
              bodyPart.body!!.getSpannableWithUrlSpan(
                  ContextCompat.getColor(context, R.color.title_text_color),
                  ContextCompat.getColor(context, R.color.rbc_green),
                  clickListener
              ),
              TextView.BufferType.SPANNABLE
          )
        }
      }
    }

  }
}
