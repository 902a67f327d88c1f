/*
 * Binds a recommended-videos block: the main video's cover and title, and a list of other videos
 * rebuilt on each bind. Each of them passes its own VideoModel to the given click callback.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyRecommendedVideosBinding
import ru.valvario.news.starter.databinding.ItemBodyVideoOtherBinding
import ru.valvario.news.starter.model.news.bodypart.RecommendedVideosBodyPart
import ru.valvario.news.starter.common.VideoUtils
import ru.valvario.time.format
import ru.valvario.video.api.domain.model.VideoModel

class RecommendedVideosHolder(private val binding: ItemBodyRecommendedVideosBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(bodyPart: RecommendedVideosBodyPart, clickListener: (VideoModel) -> Unit) {
        binding.tvTitle.text = bodyPart.title
        val video = bodyPart.mainVideo.video

        // The dimension in whole pixels is passed to horizontalCover to pick the cover for this
        // size.
        val imgSize = binding.root.context.resources.getDimensionPixelOffset(R.dimen.recommended_video_main_cover)

        VideoUtils.loadCover(binding.ivCover, video.horizontalCover(imgSize))
        binding.tvMainVideoTitle.text = video.title
        binding.ivCover.setOnClickListener {
            clickListener.invoke(video)
        }

        // Clears the rows from a previous bind; without this, a recycled holder would keep adding
        // rows after the old ones.
        binding.llOtherVideos.removeAllViews()
        // Inside the initializer below, binding still refers to the holder's binding, because the
        // new local is not in scope until it is declared. With attachToParent set to true, each
        // row is added to llOtherVideos in list order.
        bodyPart.otherVideos.forEach { video ->
            val binding = ItemBodyVideoOtherBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.llOtherVideos,
                true
            )
            // The duration is formatted with format from ru.valvario.time.
            binding.tvDuration.text = video.duration.format()
            binding.tvOtherTitle.text = video.title
            // Each row's listener captures that row's own video.
            binding.root.setOnClickListener {
                clickListener.invoke(video)
            }
        }
    }
}
