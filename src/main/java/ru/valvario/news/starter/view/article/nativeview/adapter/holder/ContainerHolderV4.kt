package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.R
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.article.databinding.ItemBodyContainerV4Binding
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.article.nativeview.ContainerBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Shows a container block either as one linked text view or as a nested list of blocks through the
 * supplied adapter; at most one of the two is visible after a bind.
 */
class ContainerHolderV4(
    private val binding: ItemBodyContainerV4Binding,
    private val adapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: ContainerBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val context = binding.root.context
        // When both bodyParts and body are empty both views are hidden.
        if (viewData.bodyPart.bodyParts.isNullOrEmpty()) {
            if (!viewData.bodyPart.body.isNullOrEmpty()) {
                binding.rv.visibility = View.GONE
                binding.containerText.run {
                    visibility = View.VISIBLE
                    // LinkMovementMethod is what makes the URL spans respond to taps; without it
                    // the links would render but not click.
                    movementMethod = LinkMovementMethod.getInstance()
                    val span = StringUtils.getSpannableWithUrlSpan(
                        viewData.bodyPart.body!!,
                        ContextCompat.getColor(context, R.color.title_text_color),
                        ContextCompat.getColor(context, R.color.rbc_green),
                        clickListener,
                        spanHeight = convertDpToPixel(16, context).toFloat()
                    )
                    setText(span, TextView.BufferType.SPANNABLE)
                }
            } else {
                binding.rv.visibility = View.GONE
                binding.containerText.visibility = View.GONE
            }
        } else {
            // The nested list is set up only on the first bind; its data is replaced on every
            // bind.
            if (binding.rv.adapter == null) {
                binding.rv.run {
                    layoutManager = LinearLayoutManager(context)
                    // The qualified name is needed because inside run the bare name adapter refers
                    // to the RecyclerView property.
                    adapter = this@ContainerHolderV4.adapter
                }
            }
            binding.containerText.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
            adapter?.setData(converter.getNestedBlocks(viewData))
        }
    }
}
