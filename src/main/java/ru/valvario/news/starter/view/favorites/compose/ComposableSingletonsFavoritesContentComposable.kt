/*
 * Supplies shared composable lambdas for a favorites screen: an app bar whose back action calls
 * FragmentNavigator.goBack, a progress-indicator list item, and a skeleton loading list. The
 * skeleton list builds its rows by reusing the skeleton item lambda.
 */
package ru.valvario.news.starter.view.favorites.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable
import ru.valvario.news.starter.common.compose.RbcProgressIndicator
import ru.valvario.core.components.RbcActionAppBar

/**
 * As an object, each lambda is created once and every caller receives the same instance.
 */
internal object `ComposableSingletons$FavoritesContentComposableKt` {
  // App bar for favorites; back navigates via FragmentNavigator.
  internal val `lambda-1`: @Composable () -> Unit = {
    RbcActionAppBar(stringResource(id = R.string.favorites),  onBackClick = { FragmentNavigator.goBack() })
  }
  // Progress indicator list item.
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    RbcProgressIndicator()
  }
  // Skeleton placeholder list item.
  internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    SkeletonSimpleListItemComposable()
  }
  // Skeleton list of 20 placeholder items.
  internal val `lambda-4`: @Composable AnimatedVisibilityScope.() -> Unit = {
    LazyColumn(modifier =  Modifier.fillMaxWidth().wrapContentHeight()) {
	  // This adds twenty separate lazy items rather than one item holding twenty rows, so the
	  // LazyColumn composes only the placeholders in view.
	  repeat(20) {
		// No key is given, so each placeholder is identified by its position.
		item( content = `lambda-3` )
	  }
    }
  }
}
