/*
 * Shows app notifications as a dismissible stack on top of any screen content. The content is
 * drawn first inside a full-size Box. The manager's notifications list is then collected, and
 * while that list is non-empty it fades in as a top-centred lazy column. Swiping an item away
 * calls the manager's dismiss with that item's model, and the manager is expected to emit a list
 * without it.
 */
package ru.valvario.app.notifications.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@Composable
fun AppNotificationBox(
    modifier: Modifier = Modifier,
    manager: AppNotificationManager = koinInject(),
    content: @Composable () -> Unit
) {
    // Drawing content before the overlay puts the notifications above it in z-order.
    Box(modifier = modifier.fillMaxSize()) {
        content()
        // collectAsState without an initial value needs a StateFlow, so each emission recomposes
        // the overlay.
        val notifications by manager.notifications.collectAsState()
        // When the list becomes empty, the column fades out instead of vanishing abruptly.
        AnimatedVisibility(
            visible = notifications.isNotEmpty(),
            modifier = Modifier
                .animateContentSize()
                .align(alignment = Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // On windows that are at least regular width the column takes half the width, for
            // example 400dp of 800dp. Otherwise it takes the full width.
            val widthFraction = if (currentWindowSizeClassWidthAtLeastRegular) 0.5f else 1f
            // The safe-drawing insets keep items clear of the status bar and navigation bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(fraction = widthFraction)
                    .padding(horizontal = 8.dp, vertical = 10.dp)
                    .padding(
                        top = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding(),
                        bottom = WindowInsets.safeDrawing.asPaddingValues().calculateBottomPadding()
                    ),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Keying by id keeps each item's swipe state attached to its own model. Ids must
                // be unique, because LazyColumn rejects duplicate keys.
                items(
                    items = notifications,
                    key = { model -> model.id }
                ) { model ->
                    val onDismiss = remember(manager, model) {
                        { manager.dismiss(model) }
                    }
                    // onDismiss is remembered per manager and model so the callback stays stable
                    // across recompositions. animateItem lets the remaining items slide into place
                    // after one is dismissed.
                    SwipeToDismissContainer(
                        onDismiss = onDismiss,
                        modifier = Modifier.animateItem(),
                    ) {
                        AppNotification(model, modifier = Modifier.padding(vertical = 4.dp))
                    }
                }
            }
        }
    }
}
