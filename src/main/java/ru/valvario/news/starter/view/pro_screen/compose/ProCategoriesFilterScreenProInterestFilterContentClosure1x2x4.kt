/*
 * Renders one category's channel list inside an animated-visibility block as a composable lambda
 * object: a select-all button on top, then one clickable row per channel that is not unconfirmed.
 * Selection state lives in MutableState objects passed in by the caller. allSelected and
 * checkedCount are shared by the button and all rows, while each row keeps its own remembered
 * checked flag. Taps update these values and call the view model's subscribe or unsubscribe
 * methods with the category or channel nick. pushButtonFlag is raised by the button, read by every
 * row in the next composition, and lowered at the end of that composition.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

/**
 * Implements a composable function type taking AnimatedVisibilityScope, so an instance can stand
 * wherever such content is expected; the scope argument is not read in the body.
 */
internal class ProCategoriesFilterScreenProInterestFilterContentClosure1x2x4(
    private val alphaDelegate: State<Float>,
    private val viewModel: ProCategoriesViewModel,
    private val allSelected: MutableState<Boolean>,
    private val checkedCount: MutableState<Int>,
    private val channelsCount: Int,
    private val proCategory: ProCategoryWithChannels,
    private val pushButtonFlag: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .alpha(alphaDelegate.value)
        ) {
            // While the view model reports a reset, every composition forces the category back to
            // all-selected with the full channel count, overriding earlier taps.
            if(viewModel.isReset) {
                allSelected.value = true
                checkedCount.value = channelsCount
            }

            // The flag flips first and checkedCount is derived from the new value. For example,
            // with channelsCount 5 and everything selected, a tap sets allSelected false and count
            // 0, then calls unsubscribe-all for the category nick.
            BtnSelect(allSelected.value) {
                pushButtonFlag.value = true
                allSelected.value = !allSelected.value
                checkedCount.value = if (allSelected.value) channelsCount else 0
                if (allSelected.value) {
                    viewModel.onProSectionSubscribeAll(proCategory.category.categoryNick)
                } else {
                    viewModel.onProSectionUnsubscribeAll(proCategory.category.categoryNick)
                }
            }

            // Rows are built only for channels not marked unconfirmed, while channelsCount comes
            // from the caller and is not recomputed here.
            proCategory.channels.filter { !it.isUnconfirmed }.forEach { channel ->
                val categoryId = channel.categoryId
                val channelNick = channel.channelNick
                // remember has no key, so each row's flag is matched by its position in this loop;
                // it stays with the same channel only while the filtered list keeps its order and
                // length.
                val channelChecked = remember { mutableStateOf(false) }
                // This launch runs on every composition of the row, not only the first, handing
                // over the view model, category id, nick and the row's checked state.
                scope.launch(
                    block = ProCategoriesFilterScreenProInterestFilterContentClosure1x2x4x1x3x1(
                        viewModel,
                        categoryId,
                        channelNick,
                        channelChecked
                    )
                )

                // Only in the composition right after a select-all tap does each row also launch
                // this job with its nick and the shared allSelected state.
                if (pushButtonFlag.value) {
                    scope.launch(
                        block = ProCategoriesFilterScreenProInterestFilterContentClosure1x2x4x1x3x2(
                            viewModel,
                            channelNick,
                            allSelected
                        )
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(43.dp)
                        .padding(
                            start = MaterialTheme.rbcDimens.primaryPadding,
                            end = MaterialTheme.rbcDimens.primaryPadding,
                            top = 0.dp,
                            bottom = 0.dp
                        )
                        .clickable {
                            // The local flag flips before the launch and the branch below, so both
                            // see the new value.
                            channelChecked.value = !channelChecked.value
                            scope.launch(
                                block = ProCategoriesFilterScreenProInterestFilterContentClosure1x2x4x1x3x3x1(
                                    viewModel,
                                    channelNick,
                                    channelChecked
                                )
                            )

                            if (channelChecked.value) {
                                checkedCount.value++
                                viewModel.onProSectionChannelSubscribe(channelNick)
                            } else {
                                checkedCount.value--
                                viewModel.onProSectionChannelUnsubscribe(channelNick)
                            }
                            // For example, with channelsCount 3 and two rows checked, checking the
                            // third raises the count to 3 and sets allSelected true; unchecking
                            // any row then sets it false.
                            allSelected.value = checkedCount.value == channelsCount
                        },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = channel.channelName, style = Type.body3,
                        color = MaterialTheme.rbcColors.textPrimary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                start = 0.dp, top = 0.dp, end = 40.dp, bottom = 0.dp
                            )
                            .align(Alignment.CenterVertically)
                    )
                    // The check icon appears only for checked rows; the text's 40dp end padding
                    // keeps room for it.
                    if (channelChecked.value) {
                        Image(
                            painter = painterResource(R.drawable.ic_pro_arrow_filter_check),
                            contentDescription = "arrow_right",
                            modifier = Modifier
                                .wrapContentSize(unbounded = false)
                                .align(alignment = Alignment.CenterVertically),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            // Lowering the flag after all rows are built limits the select-all reaction to a
            // single composition, so later compositions skip that launch.
            if (pushButtonFlag.value) {
                pushButtonFlag.value = false
            }
        }
    }
}
