/*
 * Holds what a source block needs in order to render: the material id, a URL, a user agent and a
 * link-tap callback. A secondary constructor builds it from a SourceV3Part, and Content passes the
 * model itself to SourceBlock.
 */
package ru.valvario.material.ui.blocks.source

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.SourceV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.remoteconfig.api.RemoteConfig

data class SourceBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val url: String,
    val userAgent: UserAgent,
    val onLinkClick: (url: String) -> Unit,
) : BaseBlockModel {

    /**
     * Copies the material id and URL from the part, while the user agent and the link callback
     * come from the caller.
     */
    constructor(
        part: SourceV3Part,
        @Suppress("UNUSED_PARAMETER") remoteConfig: RemoteConfig,
        @Suppress("UNUSED_PARAMETER") themeManager: ThemeManager,
        userAgent: UserAgent,
        onLinkClick: (url: String) -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        url = part.url,
        userAgent = userAgent,
        onLinkClick = onLinkClick,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        SourceBlock(
            model = this,
            modifier = modifier,
        )
    }
}
