package ru.valvario.uikit.component.cell.check

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.checkMedium

public object `ComposableSingletons$CheckCellKt` {
  /**
   * Shared check icon shown inside an AnimatedVisibility scope. Created once and reused, so every
   * cell draws the same lambda instance, a 28 dp check tinted with the primary variable icon
   * colour.
   */
  internal val `lambda$1486701859`: @Composable AnimatedVisibilityScope.() -> Unit =
      {
    Icon(
          imageVector = IconPack.checkMedium,
          contentDescription = IconPack.checkMedium.name,
          modifier = Modifier.size(28.dp),
          tint = colors.iconVariablePrimary
        )
      }
}
