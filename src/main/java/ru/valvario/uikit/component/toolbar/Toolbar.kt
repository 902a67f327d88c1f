/*
 * Draws a horizontal bar of up to four tappable icons: bookmark, like, dislike and share. The bar
 * holds no state of its own. The caller passes in the flags that pick filled or stroked icons, and
 * each tap goes back to the caller through a debounced click callback. The model overload only
 * unpacks a ToolbarModel into the flag-based overload, so the layout lives in one place.
 */
package ru.valvario.uikit.component.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.bookmarkMediumFilled
import ru.valvario.uikit.iconpack.icon.bookmarkMediumStroked
import ru.valvario.uikit.iconpack.icon.dislikeMediumFilled
import ru.valvario.uikit.iconpack.icon.dislikeMediumStroked
import ru.valvario.uikit.iconpack.icon.likeMediumFilled
import ru.valvario.uikit.iconpack.icon.likeMediumStroked
import ru.valvario.uikit.iconpack.icon.shareArrowUpMedium
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Toolbar composable for toolbar buttons.
 *
 * @param isOnlyShareVisible Whether only share button is visible.
 * @param isFavorite Whether the item is favorite.
 * @param isLiked Whether the item is liked.
 * @param isDisliked Whether the item is disliked.
 * @param onFavoriteClick Favorite button click with debounce.
 * @param onLikeClick Like button click with debounce.
 * @param onDislikeClick Dislike button click with debounce.
 * @param onShareClick Share button click with debounce.
 *
 * */
@Composable
fun Toolbar(
    isOnlyShareVisible: Boolean = false,
    isFavorite: Boolean = false,
    isLiked: Boolean = false,
    isDisliked: Boolean = false,
    onFavoriteClick: () -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the first slot at the start and the last at the end. The 50.dp minimum
    // height keeps the bar from shrinking below that, even if the icons are smaller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each slot keeps its Box even when empty, so the Row always has four children. With
        // isOnlyShareVisible true, the three empty Boxes measure to zero size, and the share icon
        // still sits at the end.
        Box(contentAlignment = Alignment.Center) {
            if (!isOnlyShareVisible) {
                // A filled icon marks the active state and a stroked icon the inactive one.
                // Because contentDescription comes from the chosen vector's name, the description
                // changes whenever the state flips.
                val icon =
                    if (isFavorite) IconPack.bookmarkMediumFilled else IconPack.bookmarkMediumStroked
                Icon(
                    imageVector = icon,
                    contentDescription = icon.name,
                    modifier = Modifier.clickableDebounced(onClick = { onFavoriteClick() }),
                    tint = colors.rbcMain,
                )
            }
        }

        // The like and dislike flags are read separately, and nothing here stops both from being
        // true, so each icon can show as filled at the same time.
        Box(contentAlignment = Alignment.Center) {
            if (!isOnlyShareVisible) {
                val icon =
                    if (isLiked) IconPack.likeMediumFilled else IconPack.likeMediumStroked
                Icon(
                    imageVector = icon,
                    contentDescription = icon.name,
                    modifier = Modifier.clickableDebounced(onClick = { onLikeClick() }),
                    tint = colors.rbcMain,
                )
            }
        }

        Box(contentAlignment = Alignment.Center) {
            if (!isOnlyShareVisible) {
                val icon =
                    if (isDisliked) IconPack.dislikeMediumFilled else IconPack.dislikeMediumStroked
                Icon(
                    imageVector = icon,
                    contentDescription = icon.name,
                    modifier = Modifier.clickableDebounced(onClick = { onDislikeClick() }),
                    tint = colors.rbcMain,
                )
            }
        }

        // Share has no visibility check, so it is drawn in every case.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = IconPack.shareArrowUpMedium,
                contentDescription = IconPack.shareArrowUpMedium.name,
                modifier = Modifier.clickableDebounced(onClick = { onShareClick() }),
                tint = colors.rbcMain,
            )
        }
    }
}

/**
 * Toolbar composable for toolbar buttons.
 *
 * @param model [ToolbarModel] model.
 *
 * */
@Composable
fun Toolbar(
    model: ToolbarModel,
    modifier: Modifier = Modifier,
) {
    // Every field is passed through unchanged, so any behaviour or layout change belongs in the
    // overload above.
    Toolbar(
        isOnlyShareVisible = model.isOnlyShareVisible,
        isFavorite = model.isFavorite,
        isLiked = model.isLiked,
        isDisliked = model.isDisliked,
        onFavoriteClick = model.onFavoriteClick,
        onLikeClick = model.onLikeClick,
        onDislikeClick = model.onDislikeClick,
        onShareClick = model.onShareClick,
        modifier = modifier,
    )
}
