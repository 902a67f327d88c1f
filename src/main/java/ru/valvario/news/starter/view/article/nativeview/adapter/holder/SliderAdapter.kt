/*
 * Base adapter for one slider strip. It stores the selected index and keeps the RecyclerView it is
 * attached to for use by subclasses.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView

/**
 * The two strips of a slider (the pictures and the thumbnails under them); the SliderMediator tells
 * each which position is selected. Both keep the selected position and the list they are attached
 * to.
 */
abstract class SliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var currentPosition: Int = 0

    /**
     * Set only in onAttachedToRecyclerView; reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    abstract fun notify(position: Int)
}
