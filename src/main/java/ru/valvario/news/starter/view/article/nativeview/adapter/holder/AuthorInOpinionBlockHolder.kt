/*
 * Binds an opinion author's name and round photo into a list row. Picasso loads the photo, resizes
 * it to fixed dimensions, center-crops it and applies CircleTransform, with a round placeholder
 * shown while loading and on error.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.news.starter.R
import ru.valvario.article.utils.CircleTransform
import ru.valvario.news.starter.databinding.ItemExtendedNewsAuthorsBinding
import ru.valvario.news.starter.presenter.news_screen.AuthorInOpinionBlock

class AuthorInOpinionBlockHolder(
    private val binding: ItemExtendedNewsAuthorsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder from dimension resources and truncated to whole pixels for the resize
     * call.
     */
    val width = binding.root.context.resources.getDimension(R.dimen.title_extended_authors_news_image_width).toInt()
    val height = binding.root.context.resources.getDimension(R.dimen.title_extended_authors_news_image_height).toInt()

    fun bind(viewData: AuthorInOpinionBlock) {

        binding.titleAuthorsName.text = viewData.author.title

        // An empty URL is turned into null, so Picasso shows the placeholder instead of requesting
        // an empty path.
        Picasso.get()
            .load(viewData.author.photo.url.ifEmpty { null })
            .error(R.drawable.placeholder_round)
            .resize(width, height)
            .centerCrop()
            .placeholder(R.drawable.placeholder_round)
            .transform(CircleTransform())
            .into(binding.titleAuthorsImage)
    }
}
