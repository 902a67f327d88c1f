/*
 * Holds the data for a tab bar and renders it by handing the whole model to the TabBar composable.
 * Items come in two variants of a sealed interface, so code handling them can match exhaustively.
 * Backgrounded colours are composable lambdas with ColorPalette as receiver, resolved during
 * composition against the palette in use.
 */
package ru.valvario.uikit.component.tabbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import ru.valvario.uikit.color.ColorPalette
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.rbcMain

/**
 * selectedIndex is a position in items, the first item by default; itemAtIndexClicked receives a
 * position in the same list.
 */
data class TabBarModel(
    val items: List<Item>,
    val selectedIndex: Int = 0,
    val itemAtIndexClicked: (Int) -> Unit
): UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        TabBar(model = this, modifier = modifier)
    }

    sealed interface Item {

        /**
         * Nullable so a backgrounded item can show only an icon.
         */
        val title: String?
        val icon: ImageVector
        val iconSelected: ImageVector

        /**
         * Carries its own idle and selected tint and background colours, each read from the
         * palette at render time.
         */
        data class Backgrounded(

            override val title: String?,
            override val icon: ImageVector,
            override val iconSelected: ImageVector,

            val badgeTitle: String? = null,

            val iconTint: @Composable ColorPalette.() -> Color,
            val selectedIconTint: @Composable ColorPalette.() -> Color,

            val backgroundColor: @Composable ColorPalette.() -> Color,
            val selectedBackgroundColor: @Composable ColorPalette.() -> Color,

            ): Item {

            companion object Preset {

                /**
                 * Both parameters default to null, so pro() with no arguments yields an icon-only
                 * item without a badge.
                 */
                fun pro(
                    title: String? = null,
                    badgeTitle: String? = null
                ): Backgrounded {

                    // Icon and selectedIcon are the same vector, so only the colours tell the states
                    // apart: iconFixedAltPrimary on rbcGold when idle, rbcGold on
                    // backgroundVariableTertiary when selected.
                    return Backgrounded(
                        title = title,

                        icon = IconPack.rbcMain,
                        iconSelected = IconPack.rbcMain,

                        badgeTitle = badgeTitle,

                        backgroundColor = {
                            rbcGold
                        },

                        selectedBackgroundColor = {
                            backgroundVariableTertiary
                        },

                        iconTint = {
                            iconFixedAltPrimary
                        },

                        selectedIconTint = {
                            rbcGold
                        }
                    )
                }

            }
        }

        /**
         * Narrows title to a non-null String, so this variant always has a title.
         */
        data class NonBackgrounded(

            override val title: String,
            override val icon: ImageVector,
            override val iconSelected: ImageVector,

            val badgeTitle: String? = null,

            ): Item
    }
}
