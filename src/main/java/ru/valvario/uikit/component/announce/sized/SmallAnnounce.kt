/*
 * Lays out a compact announce row: a 72 dp cover on the left and, beside it, a title with metadata
 * beneath. The field-by-field overload does the layout, and the AnnounceModel overload just
 * unpacks a model into it.
 */
package ru.valvario.uikit.component.announce.sized

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadata
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * The cover is drawn from the caller's CoverModel as it is.
 */
@Composable
public fun SmallAnnounce(cover: CoverModel, title: String, isTitleGrayout: Boolean, metadata: AnnounceMetadataModel, modifier: Modifier = Modifier, onClick: () -> Unit) {
   // The caller's modifier is applied first, outside the 20 dp horizontal and 12 dp vertical
   // padding, and the click handler is attached after that padding.
   Row(modifier
           .padding(horizontal = 20.dp, vertical = 12.dp)
           .clickableDebounced(onClick = onClick)) {

      // cover
      Cover(cover, Modifier.size(72.dp))

      // info
      Column(modifier = Modifier
              .weight(1f)
              .padding(start = 12.dp)) {

         // title
         Text(title, color = if (isTitleGrayout) colors.textVariableTertiary else colors.textVariablePrimary,
                 overflow = TextOverflow.Ellipsis, maxLines = 3, style = Typography.body3)

         // meta
         AnnounceMetadata(metadata, Modifier.padding(top = 2.dp))
      }
   }
}

/**
 * Overload for callers that already hold an AnnounceModel.
 */
@Composable
public fun SmallAnnounce(model: AnnounceModel, modifier: Modifier = Modifier) {
   // The model's own onClick becomes the row's click handler.
   SmallAnnounce(model.cover, model.title, model.isTitleGrayout, model.metadata, modifier, model.onClick)
}
