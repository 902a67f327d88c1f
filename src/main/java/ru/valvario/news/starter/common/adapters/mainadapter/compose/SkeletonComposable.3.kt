package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.paddingPrimaryStartEndBottom
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.video_screen.TitleRow

// Vertical skeleton for the videos section: a title row, the live videos skeleton,
// and a list of skeleton items that is split into two columns on tablets.
@Composable
fun SkeletonVideosVertical(titleRes: Int, titleColor: Int) {
    val context = LocalContext.current
    val isTablet = context.isTablet()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // titleRes must be a valid string resource id, because stringResource resolves it here.
        TitleRow(
            modifier = Modifier
                .paddingPrimaryStartEndBottom()
                .padding(top = 4.dp),
            text = stringResource(titleRes),
            titleTextColor = titleColor
        )
        // The live videos skeleton sits between the title and the list on every device size.
        SkeletonVideosLive()
        // Tablets show two columns of five items (ten in all), while phones show a single column
        // of five.
        if (isTablet) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The first column takes half the row width. The second column's fillMaxWidth then
                // fills only the width the Row has left, so the two columns split the row evenly.
                Column(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(5) { SkeletonSimpleListItemComposable() }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(5) { SkeletonSimpleListItemComposable() }
                }
            }
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                repeat(5) {
                    SkeletonSimpleListItemComposable()
                }
            }
        }
    }
}
