/*
 * Fans a position out to an optional top and bottom SliderAdapter and forwards description text
 * and visibility to an optional SliderHolder; an adapter receives positions only after its setter
 * has been called.
 */
package ru.valvario.article.utils

import ru.valvario.article.ui.nativeview.adapter.holder.SliderAdapter
import ru.valvario.article.ui.nativeview.adapter.holder.SliderHolder

class SliderMediator(private val sliderHolder: SliderHolder?) {

    private var topAdapter: SliderAdapter? = null

    private var bottomAdapter: SliderAdapter? = null

    private fun notifyTopAdapter(position: Int) {
        topAdapter?.notify(position)
    }

    private fun notifyBottomAdapter(position: Int) {
        bottomAdapter?.notify(position)
    }

    /**
     * The top adapter is notified first; an adapter that has not been set is skipped.
     */
    fun send(position: Int) {
        notifyTopAdapter(position)
        notifyBottomAdapter(position)
    }
    /**
     * Leaves the top adapter untouched.
     */
    fun sendToBottomAdapter(position: Int) {
        notifyBottomAdapter(position)
    }

    fun setSliderHolderText(text: String) {
        sliderHolder?.setDescriptionText(text)
    }

    fun setTopSliderAdapter(sliderAdapter: SliderAdapter) {
        topAdapter = sliderAdapter
    }

    fun setBottomSliderAdapter(sliderAdapter: SliderAdapter) {
        bottomAdapter = sliderAdapter
    }

    /**
     * Does nothing when the holder is null.
     */
    fun showSliderHolderDescription() {
        sliderHolder?.showDescription()
    }

    fun hideSliderHolderDescription() {
        sliderHolder?.hideDescription()
    }
}
