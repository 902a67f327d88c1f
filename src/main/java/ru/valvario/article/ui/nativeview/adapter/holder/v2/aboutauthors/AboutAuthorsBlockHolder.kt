package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthors

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.AuthorsAboutBlock

/**
 * ViewHolder для блока "Об авторах".
 *
 * Преобразует данные блока в модель и передает их в Compose-компонент.
 */
class AboutAuthorsBlockHolder(context: Context) :
    BaseBlockViewHolder<AboutAuthorsBlockModel>(context) {

    /**
     * Nullable author fields are mapped to empty strings, so the model never holds null and the
     * composable decides visibility by emptiness instead. Note that photo itself is dereferenced
     * without a null check.
     */
    fun bind(block: AuthorsAboutBlock) {
        bind(
            AboutAuthorsBlockModel(
                title = block.author.title.orEmpty(),
                subtitle = block.author.subTitle.orEmpty(),
                imageUrl = block.author.photo.url.orEmpty()
            )
        )
    }
}
