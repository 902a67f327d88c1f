/*
 * Fills a material card from a MaterialBodyPart: the title, an optional picture loaded through
 * Coil, an optional category label and icon, and then the click handling from
 * ClickableMaterialViewHolder. Whether a picture URL exists decides which divider shows, whether
 * the image is visible and the title's start margin. defaultTitleMarginStart is read once at
 * construction, so the picture branch can restore the layout's margin after a no-picture bind set
 * it to 0. Holders are recycled, so each branch sets every view it changes.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import coil.Coil
import coil.request.ImageRequest

import java.util.Locale

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyProMaterialBinding
import ru.valvario.news.starter.model.main_page.CategoryIconNick
import ru.valvario.news.starter.model.news.bodypart.MaterialBodyPart
import ru.valvario.news.starter.view.article.nativeview.ProMaterialBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter

class ProMaterialHolder(val binding: ItemBodyProMaterialBinding,
                        openNewsListener: NewsBlockAdapter.OpenNewsListener,
                        rbcAnalytics: RbcAnalytics)
    : ClickableMaterialViewHolder(binding.root, openNewsListener, rbcAnalytics) {

    /**
     * Read before any bind changes the margin; it falls back to 0 when the params are not
     * MarginLayoutParams.
     */
    private val defaultTitleMarginStart =
            (binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0

    fun bind(viewData: ProMaterialBlock) {
        val materialBodyPart = viewData.bodyPart as MaterialBodyPart
        binding.tvTitle.text = materialBodyPart.title
        val picUrl = materialBodyPart.picture?.url
        // Runs on every bind, whether or not the image is shown.
        roundImgCorners()
        if (picUrl != null) {
            binding.divBottomImg.visibility = View.VISIBLE
            binding.divBottomCategory.visibility = View.GONE
            binding.ivNews.visibility = View.VISIBLE
            // apply changes the existing params object, and assigning it back makes the view lay
            // itself out again with the new margin.
            binding.tvTitle.layoutParams = binding.tvTitle.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).marginStart = defaultTitleMarginStart
            }
            with(binding.ivNews) {
                val imageLoader = Coil.imageLoader(context)
                // The URL serves as both the disk and memory cache key; the placeholder shows
                // while loading, on error and when the data is null.
                val req = ImageRequest.Builder(context)
                        .data(picUrl)
                        .target(this)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .fallback(R.drawable.placeholder)
                        .crossfade(true)
                        .diskCacheKey(picUrl)
                        .memoryCacheKey(picUrl)
                        .build()
                imageLoader.enqueue(req)
            }
        } else {
            binding.divBottomImg.visibility = View.GONE
            binding.divBottomCategory.visibility = View.VISIBLE
            // This branch hides the image and zeroes the title margin; the picture branch
            // restores both.
            binding.ivNews.visibility = View.GONE
            binding.tvTitle.layoutParams = binding.tvTitle.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).marginStart = 0
            }
        }
        val category = materialBodyPart.category
        // With no category, the category text and icon are cleared.
        if (category != null) {
            with(binding) {
                tvCategory.text = category.name
                // With a nick the icon is resolved through getIconRes; without one the image is
                // cleared so a recycled icon does not remain.
                category.nick?.let {
                    with(ivCategory) {
                        val imageLoader = Coil.imageLoader(context)
                        val req = ImageRequest.Builder(context)
                                .data(getIconRes(it))
                                .target(this)
                                .build()
                        imageLoader.enqueue(req)
                    }
                } ?: ivCategory.setImageDrawable(null)
            }
        } else {
            binding.tvCategory.text = null
            binding.ivCategory.setImageDrawable(null)
        }

        // Hands the material, the root view, the material type and the category nick to the base
        // class, which sets up the click.
        setMaterialClickListener(materialBodyPart, itemView, viewData.materialType, viewData.categoryNick)
    }

    @DrawableRes
    private fun getIconRes(iconNick: String): Int {
        // Matching is case-insensitive through uppercase(Locale.ROOT): "invest" finds INVEST and
        // gives ic_pro_invest, while an unknown nick falls back to BASIC and gives ic_pro_main.
        return when (CategoryIconNick.values().find { it.name == iconNick.uppercase(Locale.ROOT) }
                ?: CategoryIconNick.BASIC) {
            CategoryIconNick.BASIC -> R.drawable.ic_pro_main
            CategoryIconNick.INVEST -> R.drawable.ic_pro_invest
            CategoryIconNick.BOOK -> R.drawable.ic_pro_book
            CategoryIconNick.WELLBEING -> R.drawable.ic_pro_wellbeing
            CategoryIconNick.TECH -> R.drawable.ic_pro_tech
        }
    }

    private fun roundImgCorners() {
        // Eight dp converted to pixels: at density 2.75 the radius is 22 px.
        val rad = 8 * itemView.context.resources.displayMetrics.density
        binding.ivNews.apply {
            shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCornerSizes(rad).build()
        }
    }
}
