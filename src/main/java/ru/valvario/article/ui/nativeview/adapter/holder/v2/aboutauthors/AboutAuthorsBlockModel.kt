package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

/**
 * Модель данных для блока "Об авторах".
 *
 * @param title Заголовок блока.
 * @param subtitle Подзаголовок блока.
 * @param imageUrl URL изображения автора.
 */
data class AboutAuthorsBlockModel(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
) : BaseBlockModel {
    /**
     * The base model renders itself, so the holder only needs to build this model and pass it on,
     * with no knowledge of the composable.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        AboutAuthorsBlock(model = this, modifier = modifier)
    }
}
