/*
 * Adapts downloadable body parts of two schema versions, V3 and V4, into one block model that the
 * UI draws through Content. Both secondary constructors copy the id and file name, turn a null
 * extension into an empty string and pass the click handler through unchanged.
 */
package ru.valvario.material.ui.blocks.downloadable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.DownloadableV3Part
import ru.valvario.material.domain.body.v4.DownloadableV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class DownloadableBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
) : BaseBlockModel {

    /**
     * A null fileExtension becomes "". Because of that, DownloadableBlock renders nothing for this
     * part, since it needs a non-empty subtitle.
     */
    constructor(
        part: DownloadableV3Part,
        onClick: () -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.fileName,
        subtitle = part.fileExtension ?: "",
        onClick = onClick,
    )

    constructor(
        part: DownloadableV4Part,
        onClick: () -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.fileName,
        subtitle = part.fileExtension ?: "",
        onClick = onClick,
    )

    /**
     * Hands this model and the host's modifier to DownloadableBlock. Whether anything appears is
     * decided there, by the title and subtitle check.
     */
    @Composable
    override fun Content(
        modifier: Modifier,
    ) {
        DownloadableBlock(
            model = this,
            modifier = modifier,
        )
    }
}
