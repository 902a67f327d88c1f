/*
 * Renders one lazy-list item per filter category: a clickable header row with the category name, a
 * count of selected channels out of the channels not marked unconfirmed, and an arrow that rotates
 * when the item opens. Tapping the header toggles a local open flag and reports the category nick
 * to the view model. When the category has channels, a fading section shows the channel list,
 * built by a separate closure that shares this item's count, checked and filter states. A reset
 * flag on the view model collapses the item at the end of composition.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

/**
 * Одна категория фильтра: заголовок с числом выбранных каналов и
 * раскрывающийся список каналов.
 */
internal class ProCategoriesFilterScreenProInterestFilterContentClosure1x2(
    private val viewModel: ProCategoriesViewModel,
    private val scope: CoroutineScope
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Because the class implements a composable function type taking LazyItemScope and Int, an
     * instance can be passed directly as a lazy list's item content.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be a valid position in proCategories; the list is read again on every
        // recomposition.
        val data = viewModel.proCategories[index]
        // Counts channels whose isUnconfirmed is false, so this total excludes unconfirmed
        // channels.
        val unconfirmedCount = data.channels.filter { !it.isUnconfirmed }.size
        val selectedCountState = remember { mutableStateOf(0) }
        // This is overwritten from the data on every recomposition, so the count follows the view
        // model. It is still a MutableState so the child closure can write to it between
        // recompositions.
        selectedCountState.value = data.channels.filter { it.isSelected && !it.isUnconfirmed }.size
        // The initial value is computed only on first composition. For example, 5 confirmed
        // channels with 5 selected gives true, and 3 selected gives false. Later changes reach it
        // only through writes from the child closure.
        val isCheckedState = remember { mutableStateOf(unconfirmedCount == selectedCountState.value) }
        val isFilterActiveState = remember { mutableStateOf(false) }
        var openFeed by remember { mutableStateOf(false) }

        // Kept as a State object rather than delegated, so the child closure reads the animated
        // value itself.
        val expansionProgress = animateFloatAsState(targetValue = if (openFeed) 1f else 0f)

        // The arrow turns from 0 to 180 degrees in 100 ms at constant speed when opened, and turns
        // back when closed.
        val arrowRotation by animateFloatAsState(
            targetValue = if (openFeed) 180f else 0f,
            animationSpec = tween(
                durationMillis = 100, easing = LinearEasing
            )
        )

        // The whole header row is the tap target. Each tap, whether it opens or closes the item,
        // also calls onProSectionExtensionOpen.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.rbcDimens.secondaryPadding,
                    start = MaterialTheme.rbcDimens.primaryPadding,
                    end = MaterialTheme.rbcDimens.primaryPadding,
                    bottom = 0.dp
                )
                .clickable(onClick = {
                    openFeed = !openFeed
                    viewModel.onProSectionExtensionOpen(data.category.categoryNick)
                }),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The 16 dp end padding keeps the texts clear of the arrow box.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is limited to one line at a fixed 22 dp height, so long names end with
                // an ellipsis.
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(22.dp),
                    text = data.category.categoryName,
                    color = MaterialTheme.rbcColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.headlineTitle5
                )
                // pro_selected receives the selected count, the confirmed total and the plural
                // word chosen by that total. For example, 2 of 5 passes "2", "5" and the plural
                // form for 5.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 4.dp),
                    text = stringResource(
                        R.string.pro_selected, selectedCountState.value.toString(), unconfirmedCount.toString(),
                        pluralStringResource(R.plurals.pro_channels, unconfirmedCount)
                    ),
                    color = MaterialTheme.rbcColors.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.caption1
                )
            }
            // The 32 dp rounded box holds the arrow, and its 3 dp top offset lines it up against
            // the title.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 3.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.rbcColors.fillPrimary)
                    .size(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(modifier = Modifier
                    .size(16.dp)
                    .rotate(arrowRotation),
                    painter = painterResource(R.drawable.ic_pro_arrow_down),
                    contentDescription = "arrow_filter_check",
                    contentScale = ContentScale.Crop
                )
            }
        }

        // With no channels, only the header is drawn, showing zero of zero.
        if (data.channels.isNotEmpty()) {
            // Closing uses a high-stiffness, non-bouncy spring, so the section disappears faster
            // than it fades in.
            AnimatedVisibility(
                visible = openFeed,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessHigh)),
                content = ProCategoriesFilterScreenProInterestFilterContentClosure1x2x4(
                    expansionProgress,
                    viewModel,
                    isCheckedState,
                    selectedCountState,
                    unconfirmedCount,
                    data,
                    isFilterActiveState,
                    scope
                )
            )
        }

        // Setting openFeed here during composition schedules a recomposition with the item
        // collapsed. Clearing the flag keeps later recompositions from collapsing it again.
        if (viewModel.isReset) {
            openFeed = false
            viewModel.isReset = false
        }
    }
}
