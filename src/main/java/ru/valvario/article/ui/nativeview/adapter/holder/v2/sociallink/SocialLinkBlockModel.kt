/*
 * Carries one social link's title, url and click action, and renders itself through
 * SocialLinkBlock when asked for its Content.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.sociallink

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class SocialLinkBlockModel(
    val title: String,
    val url: String,
    val onClick: () -> Unit,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) = SocialLinkBlock(model = this, modifier = modifier)
}
