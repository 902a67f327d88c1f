/*
 * Shows a favorite announce as a small announce card inside a swipe-to-reveal box, with a share
 * action on one side and a delete action on the other. The first overload takes fields and
 * callbacks directly, and the second unpacks a FavoriteSmallAnnounceModel into it. The action
 * panels call their callbacks directly. The card's own tap goes through a remembered wrapper that
 * reads the swipe state and either resets the box or forwards to onClick.
 */
package ru.valvario.uikit.component.announce.favorite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.announce.sized.SmallAnnounce
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.component.swipetoreveal.SwipeToRevealActionModel
import ru.valvario.uikit.component.swipetoreveal.SwipeToRevealBox
import ru.valvario.uikit.component.swipetoreveal.SwipeToRevealValue
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.shareArrowUpMedium
import ru.valvario.uikit.iconpack.icon.trashMediumStroked

/**
 * Share is drawn in the success color and delete in the danger color, and the drag can reveal at
 * most 95.dp.
 */
@Composable
fun FavoriteSmallAnnounce(
    cover: CoverModel,
    title: String,
    isTitleGrayout: Boolean,
    metadata: AnnounceMetadataModel,
    onClick: () -> Unit,
    onShareClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The actions get their own callbacks. The plain item click is wrapped in content, so it
    // never fires while a panel is revealed.
    SwipeToRevealBox(
        endRevealAction = SwipeToRevealActionModel(
            color = colors.successVariablePrimary,
            icon = IconPack.shareArrowUpMedium,
            onClick = onShareClick,
        ),
        startRevealAction = SwipeToRevealActionModel(
            color = colors.dangerVariablePrimary,
            icon = IconPack.trashMediumStroked,
            onClick = onDeleteClick,
        ),
        maxRevealDp = 95.dp,
        content = { state, scope ->
            // While the actions are revealed, a tap closes them instead of opening the item
            val itemClick: (() -> Unit) = remember(state, scope, onClick) {
                {
                    // This reads targetValue rather than the settled position, so a tap made while
                    // the card is still heading to a revealed state also counts as a close
                    // request.
                    if (state.anchoredDraggableState.targetValue != SwipeToRevealValue.Default) {
                        // The reset is launched in the scope passed in by SwipeToRevealBox instead
                        // of being awaited, and onClick is not called on this tap.
                        scope.launch { state.reset() }
                    } else {
                        onClick()
                    }
                }
            }
            SmallAnnounce(
                cover = cover,
                title = title,
                isTitleGrayout = isTitleGrayout,
                metadata = metadata,
                onClick = itemClick,
            )
        },
        modifier = modifier,
    )
}

/**
 * This forwards each model field one to one, so both overloads render the same card.
 */
@Composable
fun FavoriteSmallAnnounce(
    model: FavoriteSmallAnnounceModel,
    modifier: Modifier = Modifier,
) = FavoriteSmallAnnounce(
    cover = model.cover,
    title = model.title,
    isTitleGrayout = model.isTitleGrayout,
    metadata = model.metadata,
    onClick = model.onClick,
    onShareClick = model.onShareClick,
    onDeleteClick = model.onDeleteClick,
    modifier = modifier,
)
