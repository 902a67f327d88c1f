/*
 * Binds an author row. It puts the author's title in a text view and loads the author's photo
 * through Picasso as a round image, with a round placeholder for loading and errors.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.news.starter.R
import ru.valvario.article.utils.CircleTransform
import ru.valvario.news.starter.databinding.ItemExtendedNewsAuthorsBinding
import ru.valvario.news.starter.presenter.news_screen.AuthorInOpinionBlock

class AuthorInOpinionBlockHolder(
    private val binding: ItemExtendedNewsAuthorsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Target size for the photo, read once per holder from dimension resources and truncated to
     * whole pixels by toInt.
     */
    val width =
        binding.root.context.resources.getDimension(R.dimen.title_extended_authors_news_image_width)
            .toInt()
    val height =
        binding.root.context.resources.getDimension(R.dimen.title_extended_authors_news_image_height)
            .toInt()

    fun bind(viewData: AuthorInOpinionBlock) {
        with(binding) {
            titleAuthorsName.text = viewData.author.title
            // An empty photo url becomes null, which Picasso treats as no request and shows the
            // placeholder.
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
