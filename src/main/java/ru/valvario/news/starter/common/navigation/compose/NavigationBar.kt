/*
 * Draws a bottom tab bar. NavigationBar divides the screen width evenly among the given items and
 * lays them out in one centered row above the system navigation bar inset, while menuItem renders
 * each entry. The caller owns the selected tab: each item compares its id with selectedTab to
 * choose the selected or plain icon. A tap only reports the item's Tabs id through onClick, so the
 * highlight moves only once the caller passes a new selectedTab. Titles are shown next to icons
 * only on tablets.
 */
package ru.valvario.news.starter.common.navigation.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.common.navigation.NavigationItem
import ru.valvario.news.starter.common.navigation.Tabs
import ru.valvario.news.starter.utils.nonScaledSp
import ru.valvario.news.starter.utils.isTablet

@Composable
fun NavigationBar(
    navigationItems: List<NavigationItem>,
    selectedTab: Tabs,
    onClick: (Tabs) -> Unit
) {
    val configuration = LocalConfiguration.current
    // Integer division in dp drops the remainder. For example, a 411dp portrait screen with 5
    // items gives 82dp per item, leaving 1dp unused.
    val fullWidth = configuration.screenWidthDp / navigationItems.size
    // In landscape the items are capped at 136dp each
    val itemWidth = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && fullWidth > 136) 136 else fullWidth
    // The bottom padding equals the navigation bar inset, so the 50dp row sits above the system
    // buttons. With Arrangement.Center, capped landscape items cluster in the middle: 4 items on
    // an 800dp screen give 200dp each, capped to 136dp, so 544dp of items are centered.
    Row(
        modifier = Modifier.padding(
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        ).height(50.dp).fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each lambda captures its own item's id, which is why menuItem's onClick takes no
        // argument.
        navigationItems.forEach { navigationItem ->
            menuItem(
                navigationItem = navigationItem,
                selectedId = selectedTab,
                itemWidth = itemWidth
            ) { onClick(navigationItem.id) }
        }
    }
}

@Composable
fun RowScope.menuItem(
    navigationItem: NavigationItem,
    selectedId: Tabs,
    itemWidth: Int,
    onClick: () -> Unit
) {
    val isSelected = navigationItem.id == selectedId
    // Remembered so the interaction state that drives the ripple survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(color = MaterialTheme.rbcColors.fillPrimary)

    // clip comes before clickable so the ripple stays inside the 8dp rounded shape. The horizontal
    // padding is applied after clickable, so the touch target still spans the full item width and
    // only the content is inset.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .width(itemWidth.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            ).padding(horizontal = 5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                if (isSelected) {
                    navigationItem.selectedIconRes
                } else {
                    navigationItem.iconRes
                }
            ),
            contentDescription = "",
            modifier = Modifier.wrapContentSize(),
            colorFilter = if (navigationItem.withTint) {
                // Only items with withTint are recolored to the theme icon color; other icons keep
                // their own colors.
                ColorFilter.tint(MaterialTheme.rbcColors.iconPrimary)
            } else {
                null
            }
        )
        // The title appears only on tablets, and only when titleRes is set; items without one stay
        // icon-only there too.
        if (isTablet(LocalContext.current)) {
            navigationItem.titleRes?.let { textRes ->
                Text(
                    modifier = Modifier.padding(start = 10.6f.dp),
                    text = stringResource(id = textRes),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.caption1Medium,
                    fontSize = 13.nonScaledSp,
                    maxLines = 1
                )
            }
        }
    }
}
