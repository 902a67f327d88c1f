/*
 * Builds the profile screen as a lazy list: an account block or title row, a premium subscription
 * row, one row per entry of the shared profile data list, a logout button for signed-in users and
 * a bottom spacer. Invoke hands the captured state to the contentBuilder extension. That extension
 * reads the data reference while the list is built, so the reference must be filled before then.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.util.concurrent.atomic.AtomicReference

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel

internal class ProfileContentComposableProfileContentComposableClosure7x1(
	val lazyListState: LazyListState,
	val dataRef: AtomicReference<ArrayList<ProfileData>?>,
	val isAuth: Boolean,
	val onAuthClick: () -> Unit,
	val viewModel: ProfileViewModel,
	val premium: Boolean,
	val premiumOnTitle: String,
) : @Composable () -> Unit {
	
	@Composable
	override fun invoke() {
		LazyColumn(
			modifier = Modifier
				.fillMaxWidth(),
			state = lazyListState,
			content = { contentBuilder(dataRef, isAuth, onAuthClick, viewModel, premium, premiumOnTitle) }
		)
	}
	
	companion object {
		
		private fun LazyListScope.contentBuilder(
			dataRef: AtomicReference<ArrayList<ProfileData>?>,
			isAuth: Boolean,
			onAuthClick: () -> Unit,
			viewModel: ProfileViewModel,
			premium: Boolean,
			premiumOnTitle: String,
		) {
			item {
				// Guests get the not-authorized account block wired to onAuthClick. Signed-in
				// users see the title from profileTitleLiveData, which is cast to String, so a
				// null or non-string value throws here.
				if (!isAuth) ProfileAccountBlock(ProfileTypeNotAuth, onClick = onAuthClick)
				else Text(
					text = viewModel.profileTitleLiveData.value as String,
					
					modifier = Modifier
						.paddingPrimaryStartEnd()
						.padding(top = 4.dp, bottom = 10.dp),
					color = MaterialTheme.rbcColors.textQuaternary,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					
					style = Type.body3
				)
			}
			item {
				// The premium flag picks the on or off block, and premiumOnTitle is passed in both
				// cases.
				val type = if (premium) ProfileTypePremiumOn else ProfileTypePremiumOff
				ProfileAccountBlock(type = type, premiumTitle = premiumOnTitle, onClick = {
					viewModel.onSubscriptionClick()
				})
			}
			// The !! throws if the reference holds null. Each entry becomes its own list item, and
			// settings entries render only when isAuth is true; otherwise their item is still
			// added but stays empty.
			dataRef.get()!!.forEach {
				item {
					when (it.type) {
						is ProfileDataTypeHeader -> ProfileChapterItemComposable(stringResource(id = it.title))
						is ProfileDataTypeItem ->
							ProfileItemContentComposable(
								imageId = it.image,
								title = stringResource(id = it.title),
								onClick = it.action
							)
						is ProfileSettingsDataTypeItem ->
							if (isAuth) ProfileItemContentComposable(
								imageId = it.image,
								title = stringResource(id = it.title),
								onClick = it.action,
							)
					}
					
				}
			}
			// Logout is offered only to signed-in users and routes to viewModel.onActionLogout.
			if (isAuth) item {
				ProfileBtnLogoutComposable { viewModel.onActionLogout() }
			}
			item {
				// A fixed 40 dp of empty space closes the list.
				Spacer(Modifier.fillMaxWidth().height(40.dp))
			}
		}
	}
	
}
