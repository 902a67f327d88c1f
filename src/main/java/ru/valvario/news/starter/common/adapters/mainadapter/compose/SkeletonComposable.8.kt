package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.horizontalVertical

@Composable
fun SkeletonBaseBox(modifier: Modifier) {
  // The Box has no content, so its size comes only from the caller's modifier or parent
  // constraints.
  Box(
    modifier = modifier
      .background(
        brush = LoadingAnimation(),
        shape = RoundedCornerShape(4.dp),
      ),
  )
}

@Composable
fun SkeletonSimpleListItemComposable() {
  Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().horizontalVertical()) {
    // A fixed 72.dp square with the same rounded brush as SkeletonBaseBox.
    Box(
      modifier = Modifier
        .size(72.dp)
        .background(
          brush = LoadingAnimation(),
          shape = RoundedCornerShape(4.dp),
        ),
    )

    // The 12.dp start padding keeps the title placeholder apart from the square.
    Column(modifier = Modifier.padding(start = 12.dp)) {
      SkeletonTitleColumn(16.dp)
    }
  }
}
