/*
 * Binds the first announcement of an AnonsVideoData into a header row: title, category,
 * description and a Picasso image, plus three buttons wired to owner callbacks. The watch button
 * passes the last category video's playlist to liveClickListener and reports a metrics event
 * chosen by whether categoryId is empty. With a categoryId, the all-videos button opens that
 * category. Without one, the button is hidden and right presses on the watch button are swallowed.
 * Binding ends with focus on the watch button, and focus on either button calls scrollToTop.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.KeyEvent
import android.view.View

import com.squareup.picasso.Picasso

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.databinding.ItemAnonsBinding

class AnonsHolder(
    private val binding: ItemAnonsBinding,
    private val liveClickListener: (String) -> Unit,
    private val showCategoryVideos: (String, String, String, Int) -> Unit,
    private val searchListener: () -> Unit,
    private val scrollToTop: () -> Unit
) :
    VideosViewHolder(binding.root) {

    fun bind(data: AnonsVideoData) {
        // Only the first model is bound, so the list must hold at least one element or indexing
        // throws.
        val anons = data.data[0]

        binding.anonsTitle.text = anons.title
        binding.anonsCategory.text = anons.categoryTitle
        binding.anonsSubtitle.text = anons.description

        // Tries the 1040x695_crop key first and falls back to orig when that key is absent; fit
        // waits for the view's measured size before centerCrop scales into it.
        Picasso.get()
            .load(anons.images["1040x695_crop"] ?: anons.images["orig"])
            .fit().centerCrop()
            .into(binding.anonsImage)

        binding.anonsWatch.setOnClickListener {
            // A null categoryLastVideo or playlist becomes an empty string, so the callback always
            // receives a non-null value.
            liveClickListener.invoke(anons.categoryLastVideo?.playlist.orEmpty())
            if (anons.categoryId.isNotEmpty())
                RbcMetrics.reportEvent("mainAnonsViewClicked")
            else
                RbcMetrics.reportEvent("broadcastSpotlightVideoPlay")
        }

        binding.searchOrb.setOnClickListener {
            searchListener.invoke()
        }

        if (anons.categoryId.isNotEmpty()) {
            binding.anonsAllVideos.setOnClickListener {
                showCategoryVideos.invoke(anons.categoryId, anons.categoryTitle, "TV", 0)
                RbcMetrics.reportEvent("mainAnonsAllSeriesClicked")
            }
        } else {
            binding.anonsAllVideos.visibility = View.GONE
            // the "all videos" button is hidden, so block moving focus to the right
            binding.anonsWatch.setOnKeyListener { _, keyCode, event ->
                when {
                    // Consuming right presses, both key down and up, keeps focus from moving
                    // toward the hidden button, while other keys fall through.
                    keyCode == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        true
                    }
                    else -> {false}
                }
            }
        }
        // at the start focus on watch online button
        binding.anonsWatch.requestFocus()

        // Both buttons share this listener, so focus landing on either one triggers scrollToTop.
        val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) scrollToTop.invoke()
        }

        binding.anonsWatch.onFocusChangeListener = focusChangeListener
        binding.anonsAllVideos.onFocusChangeListener = focusChangeListener
    }

}
