/*
 * Binds a material card with a title, an optional image loaded by Coil, and a category label with
 * an icon. Whether there is an image decides which bottom divider is shown and whether the title
 * keeps its layout margin. Category nicks map to bundled drawables and fall back to the main icon.
 * The whole item view becomes the click target through the inherited setMaterialClickListener.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.target
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.api.CategoryIconNick
import ru.valvario.article.bodypart.MaterialBodyPart
import ru.valvario.article.databinding.ItemBodyProMaterialBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.ProMaterialBlock
import ru.valvario.core.resources.R

class ProMaterialHolder(
    val binding: ItemBodyProMaterialBinding,
    openNewsListener: NewsBlockAdapter.OpenNewsListener,
    rbcAnalytics: RbcAnalytics
) : ClickableMaterialViewHolder(binding.root, openNewsListener, rbcAnalytics) {

    /**
     * Read once from the inflated layout, before any bind changes it. This lets the original start
     * margin be restored after a bind without an image has set it to 0 on this recycled view.
     */
    private val titleMarginStart =
        (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    fun bind(viewData: ProMaterialBlock) {
        with(viewData.bodyPart as MaterialBodyPart) {
            binding.tvTitle.text = title
            val imgUrl = picture?.url
            roundImgCorners()
            if (imgUrl != null) {
                binding.divBottomImg.visibility = View.VISIBLE
                binding.divBottomCategory.visibility = View.GONE
                binding.ivNews.visibility = View.VISIBLE
                binding.tvTitle.layoutParams =
                    (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = titleMarginStart
                    }
                // Using the URL as both the disk and the memory cache key makes the same picture
                // reuse one cache entry; the placeholder covers loading, failed and null data.
                val imageLoader = SingletonImageLoader.get(binding.ivNews.context)
                val request = ImageRequest.Builder(binding.ivNews.context)
                    .data(imgUrl)
                    .target(binding.ivNews)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .fallback(R.drawable.placeholder)
                    .crossfade(true)
                    .diskCacheKey(imgUrl)
                    .memoryCacheKey(imgUrl)
                    .build()
                imageLoader.enqueue(request)
            } else {
                binding.divBottomImg.visibility = View.GONE
                binding.divBottomCategory.visibility = View.VISIBLE
                binding.ivNews.visibility = View.GONE
                // Without an image the title's start margin is set to 0; the image branch restores
                // titleMarginStart.
                val lp = (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = 0
                }
                binding.tvTitle.layoutParams = lp
            }

            category?.let {
                binding.tvCategory.text = it.name
                // A missing nick clears the icon; the elvis runs only in that case, because the
                // enqueue result is not null.
                it.nick?.let { nick ->
                    val iconRes = getIconRes(nick)
                    SingletonImageLoader.get(binding.ivCategory.context).enqueue(
                        ImageRequest.Builder(binding.ivCategory.context)
                            .data(iconRes)
                            .target(binding.ivCategory)
                            .build()
                    )
                } ?: binding.ivCategory.setImageDrawable(null)
            }
            // Handled apart from the let above, so a null category also wipes text and icon left
            // from a previous bind.
            if (category == null) {
                binding.tvCategory.text = null
                binding.ivCategory.setImageDrawable(null)
            }

            // The whole itemView is the click target; the block's material type and category nick
            // are passed along with this body part.
            setMaterialClickListener(
                clickableBodyPart = this,
                clickableView = itemView,
                materialType = viewData.materialType,
                categoryNick = viewData.categoryNick
            )
        }
    }

    @DrawableRes
    private fun getIconRes(iconNick: String): Int {
        // Matches by uppercasing the nick against enum names: "invest" gives INVEST and
        // ic_pro_invest, while an unknown nick such as "news" falls back to BASIC.
        val nick = CategoryIconNick.values().find { it.name == iconNick.uppercase() }
            ?: CategoryIconNick.BASIC
        return when (nick) {
            CategoryIconNick.BASIC -> ru.valvario.article.R.drawable.ic_pro_main
            CategoryIconNick.INVEST -> ru.valvario.article.R.drawable.ic_pro_invest
            CategoryIconNick.BOOK -> ru.valvario.article.R.drawable.ic_pro_book
            CategoryIconNick.WELLBEING -> ru.valvario.article.R.drawable.ic_pro_wellbeing
            CategoryIconNick.TECH -> ru.valvario.article.R.drawable.ic_pro_tech
        }
    }

    private fun roundImgCorners() {
        // The 8dp corner radius is converted to pixels with the screen density, giving 16px at
        // density 2.0.
        val radiusInPixels = 8F * itemView.context.resources.displayMetrics.density
        binding.ivNews.shapeAppearanceModel = binding.ivNews.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(radiusInPixels)
            .build()
    }
}
