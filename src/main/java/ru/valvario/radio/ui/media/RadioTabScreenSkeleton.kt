/*
 * Draws a loading placeholder for the radio tab: one scrollable column holding a top gap, a title
 * bar placeholder, and then a stack of player and program skeletons. Apart from the optional
 * modifier it takes no input, so its layout is fixed.
 */
package ru.valvario.radio.ui.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.component.program.skeleton.ProgramDefaultSkeleton
import ru.valvario.uikit.component.program.skeleton.ProgramOnlineSkeleton
import ru.valvario.uikit.component.radio.radioplayer.RadioPlayerSkeleton
import ru.valvario.uikit.component.skeleton.SkeletonBox

/**
 * Скелетон экрана радио.
 */
@Composable
fun RadioTabScreenSkeleton(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then fillMaxSize and verticalScroll, so the placeholder
    // fills the screen and scrolls when the stack is taller than the viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // Отступ сверху
        Spacer(Modifier.height(44.dp))

        // Заглушка заголовка
        SkeletonBox(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .size(width = 164.dp, height = 36.dp),
        )

        // The inner column adds 20dp above and below the stack and puts a 20dp gap between each
        // pair of skeletons.
        Column(
            modifier = Modifier.padding(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Заглушка радиоплеера
            RadioPlayerSkeleton()

            // Заглушка передачи
            ProgramDefaultSkeleton()

            // Заглушка онлайн-передачи
            ProgramOnlineSkeleton()

            // Заглушки остальных передач
            repeat(3) {
                // With the items above, the inner column holds six placeholders: one player, one
                // online program and four default programs.
                ProgramDefaultSkeleton()
            }
        }
    }
}
