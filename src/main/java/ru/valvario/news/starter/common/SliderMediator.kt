/*
 * Relays a slide position to two slider adapters and forwards description text and visibility to
 * an optional slider holder. The adapters are set after construction. Until they are set, and
 * whenever the holder is null, the matching calls do nothing.
 */
package ru.valvario.news.starter.common

import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SliderAdapter
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SliderHolder

/**
 * Связывает между собой RecyclerView со слайдом и фоновый слайдер
 */
class SliderMediator(private val sliderHolder: SliderHolder?) {

    private var topAdapter: SliderAdapter? = null

    private var bottomAdapter: SliderAdapter? = null

    fun setTopSliderAdapter(sliderAdapter: SliderAdapter) {
        topAdapter = sliderAdapter
    }

    fun setBottomSliderAdapter(sliderAdapter: SliderAdapter) {
        bottomAdapter = sliderAdapter
    }

    private fun notifyTopAdapter(position: Int) {
        topAdapter?.notify(position)
    }

    private fun notifyBottomAdapter(position: Int) {
        bottomAdapter?.notify(position)
    }

    /**
     * Notifies the top adapter first, then the bottom one.
     */
    fun send(position: Int) {
        notifyTopAdapter(position)
        notifyBottomAdapter(position)
    }

    fun setSliderHolderText(text: String) {
        sliderHolder?.setDescriptionText(text)
    }

    fun showSliderHolderDescription() {
        sliderHolder?.showDescription()
    }

    fun hideSliderHolderDescription() {
        sliderHolder?.hideDescription()
    }

    /**
     * Updates only the bottom adapter and leaves the top one as it is.
     */
    fun sendToBottomAdapter(position: Int) {
        notifyBottomAdapter(position)
    }
}
