/*
 * Binds the single announcement card at the head of the TV videos list. It fills the text and
 * image from the first model of AnonsVideoData, wires the watch, all-videos and search buttons to
 * the callbacks passed in, and reports clicks to analytics. Which buttons stay visible, and which
 * analytics event fires, depends on whether the model has a last video and a non-empty category
 * id. Each bind gives focus to the watch button, and focus on either button scrolls the list to
 * the top.
 */
package ru.valvario.news.starter.view.tv

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.squareup.picasso.Picasso
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemAnonsBinding
import ru.valvario.news.starter.model.video.AnonsModel
import ru.valvario.news.starter.utils.gone

class AnonsHolder(
    private val binding: ItemAnonsBinding,
    private val liveClickListener: (liveUrl: String) -> Unit,
    private val showCategoryVideos: (categoryId: String, categoryTitle: String, categoryNick: String, position: Int) -> Unit,
    private val searchListener: () -> Unit,
    private val scrollToTop: () -> Unit,
    private val rbcAnalytics: RbcAnalytics
) : VideosViewHolder(binding.root) {

    fun bind(data: AnonsVideoData) = with(binding) {
        // Only the first model is shown, so an empty list throws here.
        val anons: AnonsModel = data.data[0]
        anonsTitle.text = anons.title
        anonsCategory.text = anons.categoryTitle
        anonsSubtitle.text = anons.description
        // Prefers the cropped image key and falls back to the original when that key is missing.
        Picasso.get()
            .load(anons.images["1040x695_crop"] ?: anons.images["orig"])
            .fit().centerCrop().into(anonsImage)

        if (anons.categoryLastVideo != null) {
            anonsWatch.setOnClickListener {
                liveClickListener(anons.categoryLastVideo.playlist)
                // An empty category id marks a spotlight video rather than a category
                // announcement, so a different event is reported.
                if (anons.categoryId.isNotEmpty()) {
                    rbcAnalytics.reportEvent(EventAction.TvMainAnonsClicked)
                } else {
                    rbcAnalytics.reportEvent(EventAction.TvSpotlightVideoClicked)
                }
            }
        } else {
            // Without a last video the watch button is removed and the all-videos button is moved
            // to the start edge to take its place.
            anonsWatch.gone()
            (anonsAllVideos.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
        }

        searchOrb.setOnClickListener {
            searchListener.invoke()
        }

        searchOrb.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val anim: Animation = AnimationUtils.loadAnimation(v.context, R.anim.scale_in_tv)
                v.startAnimation(anim)
                anim.fillAfter = true
            } else {
                val anim: Animation = AnimationUtils.loadAnimation(v.context, R.anim.scale_out_tv)
                v.startAnimation(anim)
                anim.fillAfter = true
            }
        }
        if (anons.categoryId.isNotEmpty()) {
            anonsAllVideos.setOnClickListener {
                showCategoryVideos(anons.categoryId, anons.categoryTitle, "TV", 0)
                rbcAnalytics.reportEvent(EventAction.TvMainAnonsAllSeriesClicked)
            }

        } else {
            anonsAllVideos.isVisible = false
            // Returning true for the right key consumes it, so focus cannot move right toward the
            // hidden all-videos button.
            anonsWatch.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent? ->
                keyCode == 22 //RIGHT
            }
        }
        // Focus is requested on every bind, so rebinding pulls focus back to this card.
        anonsWatch.requestFocus()

        // One listener is shared by both buttons, so focusing either of them scrolls the list to
        // the top.
        val listener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                scrollToTop.invoke()
            }
        }
        anonsWatch.onFocusChangeListener = listener
        anonsAllVideos.onFocusChangeListener = listener
    }
}
