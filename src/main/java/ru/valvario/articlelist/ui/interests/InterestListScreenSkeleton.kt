/*
 * Shows a loading placeholder: a lazy column of thirty full-width, 32 dp dark grey bars that the
 * interest list screen draws while its state reports loading.
 */
package ru.valvario.articlelist.ui.interests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun InterestListScreenSkeleton(
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier) {
        // The count is fixed, so the placeholder never depends on how many items arrive later.
        items(count = 30) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(color = Color.DarkGray)
            )
        }
    }
}
