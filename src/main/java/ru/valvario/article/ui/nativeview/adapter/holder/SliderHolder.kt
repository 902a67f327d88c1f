/*
 * Binds one article slider block that has a paging top slider and a bottom strip, both horizontal
 * and linked through a SliderMediator built with this holder. init runs once per holder and sets
 * up snapping, dividers, layout managers, the prev and next buttons and an idle-scroll listener.
 * bind builds new adapters for every block, registers them with the mediator, attaches them and
 * then sends index 0. When the top slider stops, its first visible index goes to the mediator for
 * the bottom adapter. The caption is changed only through the three methods at the end.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import ru.valvario.article.R
import ru.valvario.article.bodypart.SliderBodyPart
import ru.valvario.article.databinding.ItemBodySliderBinding
import ru.valvario.article.ui.nativeview.model.SliderBlock
import ru.valvario.article.utils.SliderMediator

class SliderHolder(
    private val binding: ItemBodySliderBinding,
    private val parentWidth: Int
) : RecyclerView.ViewHolder(binding.root) {

    private val recyclerViewTop = binding.sliderRecyclerTop
    private val recyclerViewBot = binding.sliderRecyclerBottom
    private val tvDescription = binding.tvSliderCaption

    private val sliderMediator: SliderMediator

    init {
        // Snaps the top slider one full page at a time, while the bottom strip snaps items to its
        // start edge.
        val topSnapHelper = PagerSnapHelper();
        val botSnapHelper = GravitySnapHelper(Gravity.START, false, null)
        topSnapHelper.attachToRecyclerView(recyclerViewTop)
        botSnapHelper.attachToRecyclerView(recyclerViewBot)

        // The same divider instance is added to both sliders.
        val divider = DividerItemDecoration(recyclerViewTop.context, DividerItemDecoration.HORIZONTAL)
        val dividerDrawable =
            AppCompatResources.getDrawable(binding.root.context, R.drawable.slider_line_divider)

        // Throws if the divider drawable cannot be loaded.
        divider.setDrawable(dividerDrawable!!)
        recyclerViewTop.addItemDecoration(divider)
        recyclerViewBot.addItemDecoration(divider)

        val llmTop = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        val llmBot = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewTop.layoutManager = llmTop
        recyclerViewBot.layoutManager = llmBot
        // отключает анимации элементов нижнего слайдера
        recyclerViewBot.itemAnimator = null
        // Created once per holder and reused by every later bind.
        sliderMediator = SliderMediator(this)

        binding.ibtnPrev.setOnClickListener {
            // This can send -1, or an index past the last page, because no bound is checked here.
            sliderMediator.send(llmTop.findFirstVisibleItemPosition() - 1)
        }
        binding.ibtnNext.setOnClickListener {
            sliderMediator.send(llmTop.findFirstVisibleItemPosition() + 1)
        }

        recyclerViewTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only reports the index when scrolling stops, so pages passed during a fling are
                // not sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sliderMediator.sendToBottomAdapter(llmTop.findFirstVisibleItemPosition())
                }
            }
        })
    }

    fun bind(viewData: SliderBlock) {
        // A null material passes through this cast, but any other type throws ClassCastException.
        val part = viewData.bodyPart.material as SliderBodyPart?

        if (part != null && part.pictures != null && part.pictures.size > 0) {
            // parentWidth becomes the item width, so each top page spans the whole parent.
            val topSliderAdapter = SliderAdapterTop(part.pictures, sliderMediator, parentWidth, binding)
            val botSliderAdapter = SliderAdapterBottom(part.pictures, sliderMediator)

            sliderMediator.setTopSliderAdapter(topSliderAdapter)
            sliderMediator.setBottomSliderAdapter(botSliderAdapter)

            recyclerViewTop.adapter = topSliderAdapter
            recyclerViewBot.adapter = botSliderAdapter

            // Sent only after both adapters are registered and attached.
            sliderMediator.send(0)

            itemView.visibility = View.VISIBLE
            recyclerViewBot.visibility = View.VISIBLE
            recyclerViewTop.visibility = View.VISIBLE
        } else {
            // This branch hides the item view; the other branch shows it again on a later bind.
            itemView.visibility = View.GONE
            recyclerViewBot.visibility = View.GONE
            recyclerViewTop.visibility = View.GONE
        }
    }

    fun setDescriptionText(text: String) {
        tvDescription.text = text
    }

    fun showDescription() {
        tvDescription.visibility = View.VISIBLE
    }

    fun hideDescription() {
        tvDescription.visibility = View.GONE
    }
}
