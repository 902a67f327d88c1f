/*
 * Binds a material body part into a card row with a title, an optional cover image, a category
 * label with icon, and a click action. bind casts the block's body part and first sets the title.
 * It then picks one of two layouts: the image layout or the image-less one, which differ in
 * divider visibility and the title's start margin. Next it fills the category, and it sets the
 * click listener last. defaultTitleMarginStart is read once, when the holder is constructed. This
 * lets the image branch restore the margin after a recycled row has gone through the no-image
 * branch and set it to 0.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import android.view.ViewGroup
import coil3.load
import coil3.request.crossfade
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.R
import ru.valvario.news.starter.databinding.ItemBodyProMaterialBinding
import ru.valvario.news.starter.model.main_page.CategoryIconNick
import ru.valvario.news.starter.model.news.bodypart.MaterialBodyPart
import ru.valvario.news.starter.view.article.nativeview.ProMaterialBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter

class ProMaterialHolder(
    val binding: ItemBodyProMaterialBinding,
    openNewsListener: NewsBlockAdapter.OpenNewsListener,
    rbcAnalytics: RbcAnalytics
) : ClickableMaterialViewHolder(binding.root, openNewsListener, rbcAnalytics) {

    /**
     * Read from the freshly inflated layout, before any bind changes it. It falls back to 0 when
     * the params are not margin params.
     */
    private val defaultTitleMarginStart =
        (binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0

    fun bind(viewData: ProMaterialBlock) {
        // Unchecked cast: a block whose body part is not a MaterialBodyPart throws
        // ClassCastException here.
        val material = viewData.bodyPart as MaterialBodyPart

        binding.tvTitle.setText(material.title)
        val imageUrl = material.picture?.url
        // The 8dp corners are applied on every bind, even when the image ends up hidden.
        roundImgCorners()
        if (imageUrl != null) {
            binding.divBottomImg.visibility = View.VISIBLE
            binding.divBottomCategory.visibility = View.GONE
            binding.ivNews.visibility = View.VISIBLE
            // Unlike the safe cast on the field above, this cast throws if the title's params are
            // not margin params.
            val lp = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = defaultTitleMarginStart
            binding.tvTitle.layoutParams = lp

            // The same placeholder is shown while loading, on load failure and on null data, so a
            // row never shows a previous row's image.
            binding.ivNews.load(imageUrl) {
                placeholder(R.drawable.placeholder)
                error(R.drawable.placeholder)
                fallback(R.drawable.placeholder)
                crossfade(true)
                // Both cache keys are the URL itself, so rows with the same URL share cached
                // entries.
                diskCacheKey(imageUrl)
                memoryCacheKey(imageUrl)
            }

        } else {
            // This branch hides the image and clears the title's start margin; the image branch
            // restores both.
            binding.divBottomImg.visibility = View.GONE
            binding.divBottomCategory.visibility = View.VISIBLE

            binding.ivNews.visibility = View.GONE

            val lp = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = 0
            binding.tvTitle.layoutParams = lp
        }
        val category = material.category
        // With a null category the category text and icon are cleared; with a null nick the icon
        // is cleared.
        if (category != null) {
            binding.tvCategory.setText(category.name)
            val imageNick = category.nick
            if (imageNick != null)
                binding.ivCategory.load(getIconRes(imageNick))
            else
                binding.ivCategory.setImageDrawable(null)
        } else {
            binding.tvCategory.text = null
            binding.ivCategory.setImageDrawable(null)
        }
        // Set on every bind, so a recycled row opens its current material with this block's type
        // and category nick.
        setMaterialClickListener(material, itemView, viewData.materialType, viewData.categoryNick)
    }

    /**
     * Matches the nick against enum constant names after uppercasing, so "invest" and "INVEST"
     * both map to INVEST and then to ic_pro_invest.
     */
    private fun getIconRes(iconNick: String): Int {
        // Unknown nicks fall back to the basic icon
        val nick = CategoryIconNick.values().find { it.name == iconNick.uppercase() } ?: CategoryIconNick.BASIC
        return when (nick) {
            CategoryIconNick.BASIC -> ru.valvario.news.starter.R.drawable.ic_pro_main
            CategoryIconNick.INVEST -> ru.valvario.news.starter.R.drawable.ic_pro_invest
            CategoryIconNick.BOOK -> ru.valvario.news.starter.R.drawable.ic_pro_book
            CategoryIconNick.WELLBEING -> ru.valvario.news.starter.R.drawable.ic_pro_wellbeing
            CategoryIconNick.TECH -> ru.valvario.news.starter.R.drawable.ic_pro_tech
        }
    }

    private fun roundImgCorners() {
        // Converts 8dp to pixels; for example, a density of 2.0 gives a 16px radius.
        val cornerRadius = 8 * itemView.context.resources.displayMetrics.density
        binding.ivNews.apply {
            shapeAppearanceModel = this.shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(cornerRadius)
                .build()
        }
    }


}
