/*
 * Holds one social link's data and renders itself through Content, which hands this model to
 * SocialLinkBlock.
 */
package ru.valvario.material.ui.blocks.sociallink

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.SocialLinkV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class SocialLinkBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val url: String,
    val onClick: () -> Unit
) : BaseBlockModel {

    /**
     * The click lambda captures part.url, so one shared onLinkClick receives each link's own url.
     */
    constructor(part: SocialLinkV3Part, onLinkClick: (url: String) -> Unit) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.title,
        url = part.url,
        onClick = { onLinkClick(part.url) }
    )

    @Composable
    override fun Content(modifier: Modifier) {
        SocialLinkBlock(this, modifier)
    }
}
