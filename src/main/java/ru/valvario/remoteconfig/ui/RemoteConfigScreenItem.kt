/*
 * Draws one config row as a title, its value and, only when nonDefaultText is non-null, a third
 * line in warning colour. The lines are 4dp apart inside 20dp horizontal and 10dp vertical
 * padding.
 */
package ru.valvario.remoteconfig.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
internal fun RemoteConfigScreenItem(
  item: RemoteConfigScreenState.Item,
  modifier: Modifier = Modifier
) {
  Column(
      modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp)) {
    Text(
        text = item.title,
        color = colors.textVariablePrimary,
        style = Typography.body3)

    Text(
        text = item.value,
        color = colors.textVariableTertiary,
        style = Typography.body4)

    // A null value adds no third line, so the row stays two lines tall.
    item.nonDefaultText?.let { nonDefaultText ->
      Text(
          text = nonDefaultText,
          color = colors.warningVariablePrimary,
          style = Typography.caption3)
    }
  }
}
