/*
 * Fills a recommended-videos block: a title, one large main video with its cover, and a list of
 * smaller rows for the other videos, each built from its own inflated binding. bind sets the texts
 * and click listeners. The main cover goes through loadCover, which falls back to a bundled
 * drawable when no URL can be taken from the cover info. Every click passes the tapped VideoModel
 * to the callback given to bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlin.time.Duration.Companion.seconds
import ru.valvario.article.R
import ru.valvario.article.bodypart.RecommendedVideosBodyPart
import ru.valvario.article.databinding.ItemBodyRecommendedVideosBinding
import ru.valvario.article.databinding.ItemBodyVideoOtherBinding
import ru.valvario.core.time.format
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.cover

internal class RecommendedVideosHolder(
    private val binding: ItemBodyRecommendedVideosBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bodyPart: RecommendedVideosBodyPart, clickListener: (model: VideoModel) -> Unit) {
        binding.apply {
            tvTitle.text = bodyPart.title

            val mainVideo = bodyPart.mainVideo.video

            // Set main cover
            val imageWidth: Int = root.context.resources.getDimensionPixelOffset(R.dimen.recommended_video_main_cover)
            ivCover.loadCover(mainVideo.horizontalCover(imageWidth))
            tvMainVideoTitle.text = mainVideo.title
            ivCover.setOnClickListener { clickListener(mainVideo) }

            // Holders are recycled, so rows added by an earlier bind must be cleared first;
            // without this each rebind would append a second copy of the list.
            llOtherVideos.removeAllViews()
            bodyPart.otherVideos.forEach { model ->
                ItemBodyVideoOtherBinding.inflate(LayoutInflater.from(root.context), llOtherVideos, true).apply {
                    tvDuration.text = model.duration.format()
                    tvOtherTitle.text = model.title
                    root.setOnClickListener { clickListener(model) }
                }
            }
        }
    }

    /**
     * Member extension, so it can only be called inside this holder. It takes a URL from the pair
     * through cover(); a null result selects the placeholder branch.
     */
    fun ImageView.loadCover(coverInfo: Pair<String?, String>) {
        val coverUrl = coverInfo.cover()
        if (coverUrl != null) {
            // Clears any bitmap left from a previous bind so the old cover is not shown while
            // Picasso loads the new one.
            this.setImageBitmap(null)
            // fit() waits until the view is measured and resizes the image to its bounds, and
            // centerInside() keeps the whole image visible within them.
            Picasso.get().load(coverUrl).centerInside().fit().into(this)
        } else {
            setImageResource(ru.valvario.core.resources.R.drawable.cover)
        }
    }
}
