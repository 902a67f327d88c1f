/*
 * Shows a picture slider as one item of an article list, using a paged top strip and a bottom
 * strip, both horizontal RecyclerViews fed the same picture list. The constructor sets up
 * snapping, dividers, layout managers, the arrow buttons and a scroll listener. bind builds both
 * adapters and registers them with one shared SliderMediator, which also receives arrow clicks and
 * settled scroll positions from the top strip. Callers set the caption text and its visibility
 * through three public helpers.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.SliderAdapterBottom
import ru.valvario.news.starter.common.adapters.SliderAdapterTop
import ru.valvario.news.starter.common.components.SliderMediator
import ru.valvario.news.starter.databinding.ItemBodySliderBinding
import ru.valvario.news.starter.model.news.bodypart.SliderBodyPart
import ru.valvario.news.starter.view.article.nativeview.SliderBlock

/**
 * parentWidth is not used here; it is handed to the top adapter on each bind.
 */
class SliderHolder(private val binding: ItemBodySliderBinding, private val parentWidth: Int) :
    RecyclerView.ViewHolder(binding.root) {

    private val recyclerViewTop = with(binding) { sliderRecyclerTop}
    private val recyclerViewBot = with(binding) { sliderRecyclerBottom}
    private val tvDescription = with(binding) {tvSliderCaption}
    /**
     * Created once in init with this holder and kept across binds; only the adapters registered
     * with it are replaced.
     */
    private val sliderMediator: SliderMediator

    init {
        // The top strip snaps one page per fling, while the bottom strip snaps the nearest item to
        // its start edge.
        val snapHelperTop: SnapHelper = PagerSnapHelper()
        val snapHelperBot: SnapHelper = GravitySnapHelper(Gravity.START)
        snapHelperTop.attachToRecyclerView(recyclerViewTop)
        snapHelperBot.attachToRecyclerView(recyclerViewBot)
        // One divider instance with the slider_line_divider drawable is added to both strips.
        val divider =
            DividerItemDecoration(recyclerViewTop.context, DividerItemDecoration.HORIZONTAL)
        divider.setDrawable(binding.root.context.getDrawable(R.drawable.slider_line_divider)!!)
        recyclerViewTop.addItemDecoration(divider)
        recyclerViewBot.addItemDecoration(divider)
        val linearLayoutManagerTop =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        val linearLayoutManagerBot = LinearLayoutManager(
            itemView.context, LinearLayoutManager.HORIZONTAL, false
        )
        recyclerViewTop.layoutManager = linearLayoutManagerTop
        recyclerViewBot.layoutManager = linearLayoutManagerBot
        // With no item animator, changes to bottom-strip items are redrawn at once instead of
        // through RecyclerView's default animations.
        recyclerViewBot.itemAnimator = null
        sliderMediator = SliderMediator(this)
        // Arrows compute the target from the top strip's first visible item, so each step is
        // relative to the page currently shown; for example, on page 3 Next sends 4 and Prev sends
        // 2.
        binding.ibtnPrev.setOnClickListener { sliderMediator.send(linearLayoutManagerTop.findFirstVisibleItemPosition() - 1) }
        binding.ibtnNext.setOnClickListener { sliderMediator.send(linearLayoutManagerTop.findFirstVisibleItemPosition() + 1) }
        recyclerViewTop.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The bottom strip is synced only once the top strip has settled, not on every
                // scroll frame, and it is passed the snapped page index.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sliderMediator.sendToBottomAdapter(linearLayoutManagerTop.findFirstVisibleItemPosition())
                }
            }
        })
    }

    fun bind(viewData: SliderBlock) {
        // The cast lets null through but throws if material is another body part type.
        val material = viewData.bodyPart.material as SliderBodyPart?
        if (material != null
            && material.pictures != null
            && material.pictures.size > 0
        ) {
            // Both adapters are built fresh on every bind from the same pictures list, so a
            // recycled holder never keeps the previous slider's adapters.
            val sliderAdapterTop = SliderAdapterTop(
                material.pictures,
                sliderMediator,
                parentWidth,
                binding
            )
            val sliderAdapterBot = SliderAdapterBottom(
                material.pictures,
                sliderMediator
            )
            // The adapters are registered with the mediator before they are attached and before
            // send(0), so the mediator holds the current pair when the slider is reset to the
            // first picture.
            sliderMediator.setTopSliderAdapter(sliderAdapterTop)
            sliderMediator.setBottomSliderAdapter(sliderAdapterBot)
            recyclerViewTop.adapter = sliderAdapterTop
            recyclerViewBot.adapter = sliderAdapterBot
            sliderMediator.send(0)
            itemView.visibility = View.VISIBLE
            recyclerViewBot.visibility = View.VISIBLE
            recyclerViewTop.visibility = View.VISIBLE
        } else {
            // Hides the whole item view; the success path shows it again on a later bind.
            itemView.visibility = View.GONE
            recyclerViewBot.visibility = View.GONE
            recyclerViewTop.visibility = View.GONE
        }
    }

    /**
     * Setting the text does not change visibility; showDescription and hideDescription control
     * that separately.
     */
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
