/*
 * Turns a photo report part into display data: all image URLs are kept, the first three are
 * exposed for rendering, and Content passes the model to PhotoReportBlock.
 */
package ru.valvario.material.ui.blocks.photoreport

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.PhotoreportV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

public data class PhotoReportBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val subtitle: String,
    val allImages: List<Photo>,
    val onClick: () -> Unit,
) : BaseBlockModel {

    /**
     * For example, five photos put the number 3 in this label, while the flag below is true and
     * images holds three entries.
     */
    public val moreItemsText: String = "Еще ${allImages.count() - 2} фото"

    /**
     * True only for four or more photos; with exactly three, all of them fit in images and the
     * label stays hidden.
     */
    public val isMoreItemsVisible: Boolean = allImages.count() > 3

    public val images: List<Photo> = allImages.take(3)

    public constructor(part: PhotoreportV3Part, onClick: () -> Unit) : this(
        materialVirtualId = part.materialVirtualId,
        title = part.title.orEmpty(),
        subtitle = part.subtitle.orEmpty(),
        allImages = part.imageUrls.map { Photo(it) },
        onClick = onClick,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        PhotoReportBlock(
            model = this,
            modifier = modifier,
        )
    }

    public data class Photo(
        val imageUrl: String,
    )
}
