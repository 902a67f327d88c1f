/*
 * Turns a social link view-data item into a SocialLinkBlockModel for the base holder to bind;
 * tapping the title opens the link through an implicit ACTION_VIEW intent, with the analytics
 * instance passed along.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.sociallink

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.bodypart.SocialLinkBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.SocialLinkBlock
import ru.valvario.article.utils.startActivityWithImplicitIntent

class SocialLinkBlockHolder(context: Context, private val analytics: RbcAnalytics) :
    BaseBlockViewHolder<SocialLinkBlockModel>(context) {

    fun bind(viewData: SocialLinkBlock) {
        // Items whose body part is not a SocialLinkBodyPart are not bound at all.
        val block = viewData.bodyPart as? SocialLinkBodyPart ?: return
        bind(
            SocialLinkBlockModel(block.title, block.url) {
                // The lambda captures this block's url, so each bound model opens the link it was
                // built from.
                onClick(block.url.orEmpty())
            },
        )
    }

    private fun onClick(url: String) {
        itemView.context.startActivityWithImplicitIntent(
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            rbcAnalytics = analytics,
        )
    }
}
