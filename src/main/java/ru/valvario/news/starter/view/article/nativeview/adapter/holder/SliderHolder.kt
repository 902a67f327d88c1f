/*
 * Binds a slider block as two horizontal lists over the same pictures: a top strip of full-width
 * pages snapped one at a time, and a bottom strip snapped to its start edge. One SliderMediator,
 * created with this holder, is handed both adapters on each bind and then sent page 0. The prev
 * and next buttons send the top strip's first visible index minus or plus one. When the top strip
 * stops scrolling, its first visible index goes to sendToBottomAdapter. The caption setters are
 * public so the caption can be changed from outside.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.SliderMediator
import ru.valvario.news.starter.databinding.ItemBodySliderBinding
import ru.valvario.news.starter.model.news.bodypart.SliderBodyPart
import ru.valvario.news.starter.view.article.nativeview.SliderBlock

class SliderHolder(
    private val binding: ItemBodySliderBinding,
    private val parentWidth: Int,
) : RecyclerView.ViewHolder(binding.root) {

    private val recyclerViewTop: RecyclerView = binding.sliderRecyclerTop
    private val recyclerViewBot: RecyclerView = binding.sliderRecyclerBottom
    private val tvDescription: TextView = binding.tvSliderCaption
    /**
     * Created once per holder and kept across binds; bind replaces only the adapters it holds.
     */
    private val sliderMediator: SliderMediator

    init {
        val snapHelperStart = PagerSnapHelper()
        val snapHelper = GravitySnapHelper(
            Gravity.START,  // Аналогично PagerSnapHelper, нацеливаемся только на начальное выравнивание
            false,
            null)

        snapHelperStart.attachToRecyclerView(recyclerViewTop)
        snapHelper.attachToRecyclerView(recyclerViewBot)

        // устанавливаю сплиттер между фото
        val divider = DividerItemDecoration(recyclerViewTop.context, DividerItemDecoration.HORIZONTAL)
        // The same divider instance decorates both strips; if getDrawable returns null here, the
        // !! assertion throws.
        divider.setDrawable(binding.root.context.getDrawable(R.drawable.slider_line_divider)!!)
        recyclerViewTop.addItemDecoration(divider)
        recyclerViewBot.addItemDecoration(divider)

        val layoutManagerTop = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        val layoutManagerBot = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        recyclerViewTop.layoutManager = layoutManagerTop
        recyclerViewBot.layoutManager = layoutManagerBot
        recyclerViewBot.setItemAnimator(null)

        sliderMediator = SliderMediator(this)

        binding.ibtnPrev.setOnClickListener {
            // On the first page this sends -1, and past the last page it sends an index equal to
            // the size; SliderAdapterTop.notify drops such indices if they reach it.
            sliderMediator.send(layoutManagerTop.findFirstVisibleItemPosition() - 1)
        }

        binding.ibtnNext.setOnClickListener {
            sliderMediator.send(layoutManagerTop.findFirstVisibleItemPosition() + 1)
        }

        recyclerViewTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the settled state is reported, so the bottom strip hears one index per
                // swipe rather than one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    sliderMediator.sendToBottomAdapter(layoutManagerTop.findFirstVisibleItemPosition())
            }
        })
    }

    fun bind(viewData: SliderBlock) {
        // A material of another non-null type throws ClassCastException here. A null material, or
        // null or empty pictures, hides the holder and both strips and returns before any adapter
        // is set, so the mediator keeps whatever adapters it had.
        val bodyPart = viewData.bodyPart.material as SliderBodyPart?
        if (bodyPart == null || bodyPart.pictures == null || bodyPart.pictures.size <= 0) {
            itemView.visibility = View.GONE
            recyclerViewBot.visibility = View.GONE
            recyclerViewTop.visibility = View.GONE
            return
        }

        // Fresh adapters are made on each bind; both get the same picture list and mediator, and
        // the top one gets parentWidth as its page width.
        val adapterTop = SliderAdapterTop(
            bodyPart.pictures,
            sliderMediator,
            parentWidth,
            binding
        )
        val adapterBot = SliderAdapterBottom(bodyPart.pictures, sliderMediator)

        sliderMediator.setTopSliderAdapter(adapterTop)
        sliderMediator.setBottomSliderAdapter(adapterBot)

        recyclerViewTop.adapter = adapterTop
        recyclerViewBot.adapter = adapterBot
        sliderMediator.send(0)
        // Visibility is restored explicitly because a recycled holder may have been hidden by an
        // earlier empty block.
        itemView.visibility = View.VISIBLE
        recyclerViewBot.visibility = View.VISIBLE
        recyclerViewTop.visibility = View.VISIBLE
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
