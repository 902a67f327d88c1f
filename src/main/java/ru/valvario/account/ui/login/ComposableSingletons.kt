package ru.valvario.account.ui.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.warningCircleMediumStroked

/**
 * Хранит singleton-экземпляры `@Composable`-лямбд файла PhoneEmailInput.kt.
 */
object `ComposableSingletons$PhoneEmailInputKt` {
    /**
     * Иконка предупреждения (`WarningCircle`), показываемая внутри `AnimatedVisibility(...)`.
     */
    internal val `lambda$-1323664971`: @Composable AnimatedVisibilityScope.() -> Unit = {
        val imageVector0 = IconPack.warningCircleMediumStroked
        val string0 = IconPack.warningCircleMediumStroked.name
        val modifier0: Modifier = Modifier.size(20.dp)
        val dangerVariablePrimary0 = colors.dangerVariablePrimary
        Icon(imageVector0, string0, modifier0, dangerVariablePrimary0)
    }
}
