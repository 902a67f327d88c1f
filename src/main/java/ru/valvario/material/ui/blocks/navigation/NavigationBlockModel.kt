/*
 * Holds a navigation block's data as three lists of Tag (interests, channels and tags) plus a
 * click callback. It derives the row flags below, which NavigationBlock reads when Content renders
 * this model.
 */
package ru.valvario.material.ui.blocks.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.ProNavigationV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class NavigationBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val interests: List<Tag>,
    val channels: List<Tag>,
    val tags: List<Tag>,
    val onClick: (Tag) -> Unit,
) : BaseBlockModel {

    val isFirstRowVisible = interests.isNotEmpty() || channels.isNotEmpty()
    val isSecondRowVisible = tags.isNotEmpty()

    /**
     * True only when both lists have items; with one interest and no channels, the first row is
     * visible but not split.
     */
    val isFirstRowSplit = interests.isNotEmpty() && channels.isNotEmpty()

    val separator = " · "

    /**
     * Maps each source list to Tag values, with a fixed Kind per list: master tags become
     * Category, pro channels become Channel and pro tags become Tag.
     */
    constructor(
        part: ProNavigationV4Part,
        onClick: (Tag) -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        interests = part.masterTags.map { Tag(Tag.Kind.Category, it.title, it.nick) },
        channels = part.proChannels.map { Tag(Tag.Kind.Channel, it.title, it.nick) },
        tags = part.proTags.map { Tag(Tag.Kind.Tag, it.title, it.nick) },
        onClick = onClick,
    )

    data class Tag(
        val kind: Kind,
        val title: String,
        val nick: String,
    ) {

        enum class Kind { Category, Channel, Tag }
    }

    @Composable
    override fun Content(modifier: Modifier) = NavigationBlock(this, modifier)
}
