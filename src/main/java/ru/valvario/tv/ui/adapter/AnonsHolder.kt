/*
 * Fills an announcement block from the first entry of AnonsVideoData and wires its watch,
 * all-videos and search buttons. Whether the entry has a last video decides if watch is shown.
 * Whether its categoryId is non-empty decides two things: the analytics event sent on watch, and
 * whether all-videos is shown. Focus on watch or all-videos asks the host to scroll to the top.
 */
package ru.valvario.tv.ui.adapter

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.tv.R
import ru.valvario.tv.databinding.ItemAnonsBinding
import ru.valvario.tv.domain.AnonsVideoData

class AnonsHolder(
    private val binding: ItemAnonsBinding,
    private val liveClickListener: (String) -> Unit,
    private val showCategoryVideos: (String, String, String, Int) -> Unit,
    private val searchListener: () -> Unit,
    private val scrollToTop: () -> Unit,
    private val rbcAnalytics: RbcAnalytics
) : VideosViewHolder(binding.root) {
    fun bind(data: AnonsVideoData) {
        // Only the first entry is read; an empty data list throws here.
        val videoAnounceModel = data.data[0]
        binding.anonsTitle.text = videoAnounceModel.title
        binding.anonsCategory.text = videoAnounceModel.categoryTitle
        binding.anonsSubtitle.text = videoAnounceModel.description
        val anonsImage = binding.anonsImage
        SingletonImageLoader.get(anonsImage.context).enqueue(
            ImageRequest.Builder(anonsImage.context)
                .data(videoAnounceModel.images["1040x695_crop"] ?: videoAnounceModel.images["orig"])
                .target(anonsImage)
                .build()
        )
        val videoModel = videoAnounceModel.categoryLastVideo

        // With a last video, watch opens its playlist. Without one, watch is hidden and the start
        // margin of all-videos is set to 0.
        videoModel?.let {
            binding.anonsWatch.setOnClickListener { _ ->
                liveClickListener(videoModel.playlist)

                // The same categoryId test as below: a non-empty id reports mainAnonsViewClicked
                // and an empty one reports broadcastSpotlightVideoPlay.
                if (videoAnounceModel.categoryId.isNotEmpty()) rbcAnalytics.report { mainAnonsViewClicked() } else rbcAnalytics.report { broadcastSpotlightVideoPlay() }
            }
        } ?: run {
            binding.anonsWatch.visibility = View.GONE
            val anonsAllVideosLayout =
                binding.anonsAllVideos.layoutParams as ViewGroup.MarginLayoutParams
            anonsAllVideosLayout.marginStart = 0
        }

        binding.searchOrb.setOnClickListener {
            searchListener()
        }

        // fillAfter keeps the last frame of each scale animation, so the orb stays scaled while
        // focused and returns once focus leaves.
        binding.searchOrb.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val scaleInAnim = AnimationUtils.loadAnimation(
                    view.context,
                    R.anim.scale_in_tv
                )
                view.startAnimation(scaleInAnim)
                scaleInAnim.fillAfter = true
            } else {
                val scaleOutAnim = AnimationUtils.loadAnimation(
                    view.context,
                    R.anim.scale_out_tv
                )
                view.startAnimation(scaleOutAnim)
                scaleOutAnim.fillAfter = true
            }
        }

        if (videoAnounceModel.categoryId.isNotEmpty()) {
            binding.anonsAllVideos.setOnClickListener {
                // "TV" takes the slot where HorizontalCategoriesAdapter passes category.nick, and
                // 0 takes the position slot.
                showCategoryVideos(
                    videoAnounceModel.categoryId,
                    videoAnounceModel.categoryTitle,
                    "TV",
                    0,
                )
                rbcAnalytics.report { mainAnonsAllSeriesClicked() }
            }
        } else {
            binding.anonsAllVideos.visibility = View.GONE
            // The "all videos" button is hidden, so focus must not move right from "watch"
            binding.anonsWatch.setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener when (keyCode) {
                    // Returning true consumes right presses so no focus search runs. Every other
                    // key returns false and keeps its default handling.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        true
                    }

                    else -> false
                }
            }
        }

        // When watch was set to GONE above, this request has no effect, since a gone view cannot
        // take focus.
        binding.anonsWatch.requestFocus()

        // One listener is shared by both buttons. It is set after the requestFocus call above, so
        // on a holder's first bind that initial focus does not call scrollToTop.
        val onFocusListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) scrollToTop.invoke()
        }
        binding.anonsWatch.onFocusChangeListener = onFocusListener
        binding.anonsAllVideos.onFocusChangeListener = onFocusListener
    }
}
