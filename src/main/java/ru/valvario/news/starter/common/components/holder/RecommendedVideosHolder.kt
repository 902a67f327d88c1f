/*
 * Renders a recommended-videos block: a title, the main video's cover and title, and one row per
 * other video added to llOtherVideos. Tapping the cover or any other-video row passes that video's
 * VideoModel to the callback given to bind. Rows are rebuilt on each bind, so the list always
 * matches the current body part.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyRecommendedVideosBinding
import ru.valvario.news.starter.databinding.ItemBodyVideoOtherBinding
import ru.valvario.news.starter.model.news.bodypart.RecommendedVideosBodyPart
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.time.format
import ru.valvario.news.starter.common.VideoUtils

class RecommendedVideosHolder(private val binding: ItemBodyRecommendedVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(bodyPart: RecommendedVideosBodyPart, clickListener: (model: VideoModel) -> Unit) {
        binding.tvTitle.text = bodyPart.title
        val mainVideo = bodyPart.mainVideo.video
        // The pixel size from the dimen resource is passed to horizontalCover to choose the cover
        // to load.
        val coverRes = binding.root.context.resources.getDimensionPixelOffset(R.dimen.recommended_video_main_cover)
        VideoUtils.loadCover(binding.ivCover, mainVideo.horizontalCover(coverRes))
        binding.tvMainVideoTitle.text = mainVideo.title
        binding.ivCover.setOnClickListener { clickListener(mainVideo) }

        binding.llOtherVideos.run {
            // Clearing first keeps rows from an earlier bind from piling up; an empty otherVideos
            // list leaves the container empty.
            removeAllViews()
            bodyPart.otherVideos.forEach { other ->
                val itemBinding = ItemBodyVideoOtherBinding.inflate(LayoutInflater.from(binding.root.context), this, true)
                itemBinding.tvDuration.text = other.duration.format()
                itemBinding.tvOtherTitle.text = other.title
                itemBinding.root.setOnClickListener { clickListener(other) }
            }
        }
    }

}
