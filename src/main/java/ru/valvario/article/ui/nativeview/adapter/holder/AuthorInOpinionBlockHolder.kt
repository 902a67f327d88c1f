/*
 * Binds an opinion author row: sets the author's name and loads the photo through Picasso, resized
 * to fixed dimensions, center-cropped and clipped to a circle, with a round placeholder.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.article.R
import ru.valvario.article.databinding.ItemExtendedNewsAuthorsBinding
import ru.valvario.article.ui.nativeview.model.AuthorInOpinionBlock
import ru.valvario.article.utils.CircleTransform

class AuthorInOpinionBlockHolder(private val binding: ItemExtendedNewsAuthorsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once per holder. getDimension returns pixels as a float, and toInt truncates the
     * fraction.
     */
    val width = binding.root.context.resources.getDimension(R.dimen.title_extended_authors_news_image_width).toInt()
    val height = binding.root.context.resources.getDimension(R.dimen.title_extended_authors_news_image_height).toInt()
    /**
     * An empty photo URL is turned into null so Picasso shows the placeholder instead of rejecting
     * an empty path. The error drawable covers failed loads.
     */
    fun bind(viewData: AuthorInOpinionBlock) {
        binding.apply {
            titleAuthorsName.text = viewData.author.title
            Picasso.get()
                .load(viewData.author.photo.url.ifEmpty { null })
                .error(R.drawable.placeholder_round)
                .resize(width, height)
                .centerCrop()
                .placeholder(R.drawable.placeholder_round)
                .transform(CircleTransform())
                .into(titleAuthorsImage)
        }
    }
}
