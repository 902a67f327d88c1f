/*
 * Skeleton placeholder view holder that walks its layout once, when built, and starts the
 * frame-animation background of every leaf view. Nothing runs if the container view is not a
 * ViewGroup.
 */
package ru.valvario.news.starter.common.adapters.mainadapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

open class SkeletonSimpleHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val stubLoadingViews = mutableListOf<View>()

    init {
        startLoadingFlashAnimation()
    }

    private fun startLoadingFlashAnimation() {
        stubLoadingViews.clear()
        (containerView as? ViewGroup)?.let {
            runAnimation(it)
        }
    }

    private fun runAnimation(viewGroup: ViewGroup) {
        // Nested groups are descended into depth-first, and only non-group leaves are collected
        // and checked, so a group's own background is never started.
        for (i in 0 until viewGroup.childCount) {
            (viewGroup.getChildAt(i) as? ViewGroup)?.let {
                runAnimation(it)
            } ?: run {
                viewGroup.getChildAt(i).run {
                    stubLoadingViews.add(this)
                    if (background is AnimationDrawable) {
                        (background as AnimationDrawable).apply {
                            setEnterFadeDuration(ANIMATION_DURATION)
                            setExitFadeDuration(ANIMATION_DURATION)
                            start()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 400 //miliseconds
    }
}
