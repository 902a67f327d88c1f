package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R

@Composable
fun SkeletonVideosBtnAll(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true
) {
    // Padding is applied before background, so the fill or animation covers only the inset area
    // and not the outer padding.
    val modifierBox = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .paddingPrimaryStartEnd()
        .paddingSecondaryTopBottom()
        .background(
            if (isLoading) {
                // While loading, the animated brush replaces the flat fill; the 4dp rounded shape
                // is shared by both states.
                LoadingAnimation()
            } else {
                SolidColor(MaterialTheme.rbcColors.fillPrimary)
            },
            RoundedCornerShape(4.dp)
        )
    Box(
        modifier = modifierBox,
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart alignment for this child only.
        val modifierText = Modifier
            .align(Alignment.Center)
            .padding(MaterialTheme.rbcDimens.secondaryPadding)

        Text(
            text = stringResource(id = R.string.all_videos),
            modifier = modifierText,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3Medium,
        )
    }
}

@Composable
fun SkeletonChannelsList() {
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .paddingSecondaryTopBottom()
    LazyColumn(modifier = modifier) {
        // Each repeat adds a separate lazy item, giving ten placeholder rows.
        repeat(10) {
            item { SkeletonSimpleListItemComposable() }
        }
    }
}

@Composable
fun SkeletonMainNewsBlock(twoColumns: Boolean = false) {
    Column {
        SkeletonQuotesRow()
        SkeletonTopNewsBig()
        // A single column shows five placeholder rows.
        if (twoColumns.not()) {
            Column {
                repeat(5) {
                    SkeletonSimpleListItemComposable()
                }
            }
        } else {
            // Eight cells across two fixed columns fill four rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
            ) {
                repeat(8) {
                    item {
                        SkeletonSimpleListItemComposable()
                    }
                }
            }
        }
    }
}
