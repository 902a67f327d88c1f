/*
 * Draws a loading placeholder for a category screen: a fixed-height header of gradient bars
 * standing in for a title, a description and a button, followed by ten list-item skeletons. Every
 * header bar takes its brush from loadingAnimationGradient and has 4dp rounded corners. The list
 * part delegates each row to SkeletonSimpleListItemComposable.
 */
package ru.valvario.articlelist.ui.category.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.articlelist.ui.SkeletonSimpleListItemComposable
import ru.valvario.articlelist.ui.loadingAnimationGradient
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun SkeletonInterestsCategory() {
    Column {
        // The header height is fixed at 280dp. Its stacked content sums to
        // 40+32+8+3×(18+8)+18+8+40 = 224dp, and with 20dp padding on top and bottom that gives
        // 264dp, so every bar fits inside the block.
        Column(
            Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(color = MaterialTheme.rbcColors.backgroundQuinary)
                .padding(20.dp)
        ) {
            // Leaves 40dp of empty space above the title bar.
            Spacer(modifier = Modifier.height(40.dp))
            // Заголовок
            Box(
                Modifier
                    .background(
                        brush = loadingAnimationGradient(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(32.dp)
                    .width(160.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Описание
            repeat(3) {
                // Each of the three iterations adds an 18dp full-width bar and an 8dp gap, 78dp in
                // all.
                Box(
                    Modifier
                        .background(
                            brush = loadingAnimationGradient(),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .height(18.dp)
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // A shorter 200dp bar ends the description, like a last line that does not fill the
            // width.
            Box(
                Modifier
                    .background(
                        brush = loadingAnimationGradient(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(18.dp)
                    .width(200.dp)
                    .padding(bottom = 8.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Кнопка
            Box(
                Modifier
                    .background(
                        brush = loadingAnimationGradient(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(40.dp)
                    .width(139.dp)
            )
        }
        // wrapContentHeight lets this column grow to fit all ten list-item skeletons instead of a
        // fixed height.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
// Скелетоны новостей
            repeat(10) {
                SkeletonSimpleListItemComposable()
            }
        }
    }
}

/**
 * Renders the skeleton in the IDE preview pane with no arguments or state.
 */
@Composable
@Preview
private fun SkeletonInterestsCategoryPreview() {
    SkeletonInterestsCategory()
}
