/*
 * Builds the profile screen in Jetpack Compose. ProfileContentComposable observes
 * ProfileViewModel, turns the caller's callbacks into ProfileData rows through
 * generateProfileItems, and hands those rows, the auth and premium state and a remembered
 * LazyListState to RbcCollapsingAppBar. On first composition it binds the view model with the
 * screen title and asks it to generate the items. Rows appear only while isGenerateItemsList is
 * true, because the list starts empty on every recomposition. The smaller composables draw the
 * logout button, the account card, section headers and menu rows, and the ProfileType extensions
 * pick the card's icon, title and message for each account state.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.view.common.RbcCollapsingAppBar
import ru.valvario.news.starter.view.interests_screen.compose.ProgressBarBlockComposable
import ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Entry composable for the profile screen. model defaults to a Koin-provided ProfileViewModel and
 * onSubscriptionsClick defaults to calling model.onSubscriptionsListClick(), so callers may omit
 * both.
 */
@Composable
fun ProfileContentComposable(
    model: ProfileViewModel = koinViewModel(),
    data: MutableLiveData<Boolean> = MutableLiveData(false),
    onAuthClick: () -> Unit,
    onFavoritesClick: () -> Unit,
    onInterestsClick: () -> Unit,
    onDisplayNews: () -> Unit,
    onAppearanceClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onShareClick: () -> Unit,
    onSubscriptionsClick: () -> Unit = { model.onSubscriptionsListClick() },
    onEnterPromoCodeClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onAboutAppClick: () -> Unit,
    onRateAppClick: () -> Unit,
) {
    // A new AtomicReference holding an empty list is created on each recomposition. items
    // therefore holds rows only when the branch below fills it in this same pass; with
    // generateItems null or false, the body receives an empty list.
    val items = AtomicReference<ArrayList<ProfileData>?>(arrayListOf())
    // observeAsState subscribes to the LiveData, so each change of isGenerateItemsList recomposes
    // this function and reruns the build below.
    val generateItems by model.isGenerateItemsList.observeAsState()
    if (generateItems != null) {
        if (generateItems == true) {
            // The callbacks are passed by position, and generateProfileItems reads them by index
            // rather than in display order: 0 favorites, 1 interests, 2 display news, 3
            // appearance, 4 notifications, 5 share, 6 subscriptions, 7 promo code, 8 feedback, 9
            // about, 10 rate app, 11 account settings (the lambda calling
            // model.onAccountSettingsClick()). Inserting or moving an entry here shifts every
            // later index.
            items.set(
                generateProfileItems(
                    arrayListOf(
                        onFavoritesClick,
                        onInterestsClick,
                        onDisplayNews,
                        onAppearanceClick,
                        onNotificationsClick,
                        onShareClick,
                        onSubscriptionsClick,
                        onEnterPromoCodeClick,
                        onFeedbackClick,
                        onAboutAppClick,
                        onRateAppClick,
                        { model.onAccountSettingsClick() }
                    )
                ).let {
                    // removeAt acts on the built ProfileData list, where index 10 is the promo code
                    // row (0 favorites, 1 categories, 2 settings header, 3 display news, 4
                    // appearance, 5 notifications, 6 info header, 7 share, 8 rate app, 9
                    // subscriptions, 10 promo code). Reordering the built list changes which row
                    // disappears when promoLinkActive is false.
                    if (!model.remoteConfig.promoLinkActive) it.removeAt(10)
                    // let returns the same list after the optional removal, so items gets 14 rows,
                    // or 13 when the promo row was dropped.
                    it
                }
            )
        }
    }

    // Resolved during composition because stringResource is composable; the suspend block of the
    // LaunchedEffect below cannot call it.
    val title = stringResource(id = R.string.profile_title)

    // Keyed on Unit, so bind and generateItemsList run once when this function enters composition,
    // not on recomposition. bind runs first, so the view model receives the title before the list
    // request.
    LaunchedEffect(Unit) {
        model.bind(title)
        model.generateItemsList()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the current lifecycle owner: if the owner changes, the previous effect is disposed
    // and this block runs again. The DisposableEffectResult comes from the function called with
    // model.
    DisposableEffect(lifecycleOwner) {
        ProfileContentComposableProfileContentComposableLambdaInlinedOnDisposeClosure4x1(model)
    }

    // Read from LiveData .value directly rather than observed, so this check sees only the value
    // current at the moment the function recomposes.
    val isShowLogoutError = model.isShowLogoutError.value
    if (isShowLogoutError != null)
        if (isShowLogoutError == true) {
            // The flag is reset to false before the toast is built, so a later recomposition
            // reading it again does not repeat the same error.
            model.isShowLogoutError.value = false
            model.hideLoading()
            Toast.makeText(
                LocalContext.current,
                stringResource(R.string.profile_error_logout),
                Toast.LENGTH_LONG
            ).show()
        }

    // A null value counts as not loading; only an explicit true draws the progress block.
    if (model.isShowLoading.value == true) {
        ProgressBarBlockComposable()
    }

    // These three are also plain .value snapshots passed into the body by value, so the body sees
    // them as they were at this recomposition.
    val isAuth = model.isAuthorizedLiveData.value
    val isPremium = model.isPremiumLiveData.value
    val premiumOnTitle = model.premiumOnTitle.value
    // Remembered so the scroll position survives recomposition; the same state goes to the app bar
    // and to the body, so both work on one scroll position.
    val lazyListState = rememberLazyListState()
    // data is passed as scrollToTopToggle and, by default, is a fresh MutableLiveData(false) from
    // the parameter list. Inside the body, LocalOverscrollConfiguration is provided as null, which
    // turns off the overscroll effect for scrollables below it.
    RbcCollapsingAppBar(
        title = stringResource(id = R.string.profile),
        scrollableState = lazyListState,
        scrollToTopToggle = data,
        body = {
            CompositionLocalProvider(
                LocalOverscrollConfiguration provides null,
                content = ProfileContentComposableProfileContentComposableClosure7x1(
                    lazyListState, items, isAuth, onAuthClick, model,
                    isPremium, premiumOnTitle
                )
            )
        }
    )
}

/**
 * Full-width 48dp logout button. padding comes before background and clickable in the modifier
 * chain, so both the fill and the touch area sit inside the primary padding. The ripple uses the
 * same fillPrimary colour as the background.
 */
@Composable
internal fun ProfileBtnLogoutComposable(onClick: () -> Unit) {
    // Remembered so the same interaction source, and any ripple it is driving, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(
        color = MaterialTheme.rbcColors.fillPrimary
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.rbcDimens.primaryPadding)
            .height(48.dp)
            .background(
                MaterialTheme.rbcColors.fillPrimary,
                RoundedCornerShape(8.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onClick() }
            )
    ) {
        Text(
            text = stringResource(id = R.string.profile_logout),
            modifier = Modifier.align(alignment = Alignment.Center),
            color = MaterialTheme.rbcColors.textPrimary,
            textAlign = TextAlign.Center,
            style = Type.body3Medium
        )
    }
}

/**
 * Account card at the top of the profile; the ProfileType extensions below supply its icon, title
 * and message. premiumTitle matters only for types other than ProfileTypeNotAuth and
 * ProfileTypePremiumOff. The clickable sits on the AnimatedVisibility wrapper, outside the Row's
 * start, end, top and bottom padding, so those margins also react to taps while the rounded
 * fillPrimary background is drawn only inside them.
 */
@Composable
internal fun ProfileAccountBlock(
    type: ProfileType,
    premiumTitle: String? = null,
    onClick: () -> Unit
) {
    val enterTransition = slideInHorizontally()
    val exitTransition = slideOutHorizontally()

    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(
        color = MaterialTheme.rbcColors.fillPrimary
    )

    AnimatedVisibility(
        visible = true,
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            ),
        enter = enterTransition,
        exit = exitTransition
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .paddingPrimaryStartEnd()
                .padding(top = 4.dp, bottom = 8.dp)
                .background(
                    MaterialTheme.rbcColors.fillPrimary,
                    RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                Modifier
                    .padding(start = 16.dp)
                    .align(alignment = Alignment.CenterVertically)
            ) {
                Image(
                    painter = painterResource(id = type.icon()),
                    contentDescription = "profile_icon",
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 12.dp, end = 16.dp, top = 16.dp, bottom = 16.dp)
                    .align(alignment = Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // title() yields a non-null String in every branch shown below; the elvis only
                // satisfies Text, because title()'s declared return type is String?.
                Text(
                    text = type.title(premiumTitle) ?: "",
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.headlineTitle5,
                )

                // message() returns a string resource ID that is resolved here, whereas title()
                // returns text that is already resolved.
                Text(
                    text = stringResource(id = type.message()),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.body4
                )
            }
        }
    }
}

/**
 * Section header row with a minimum height of 51dp, primary padding above the title and secondary
 * padding below it.
 */
@Composable
internal fun ProfileChapterItemComposable(title: String) {
    val enterTransition = slideInHorizontally()
    val exitTransition = slideOutHorizontally()
    AnimatedVisibility(
        visible = true,
        enter = enterTransition,
        exit = exitTransition
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 51.dp)
                .paddingPrimaryStartEnd(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.rbcDimens.primaryPadding,
                        bottom = MaterialTheme.rbcDimens.secondaryPadding
                    ),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.headlineTitle5
            )
        }
    }
}

/**
 * Menu row of fixed height 44dp: optional icon, title, then a weighted Spacer that pushes the
 * arrow to the end. The clickable is on the full-width wrapper, so the whole row, not just the
 * text, handles taps.
 */
@Composable
fun ProfileItemContentComposable(
    @DrawableRes imageId: Int = 0,
    title: String,
    onClick: () -> Unit
) {
    val enterTransition = slideInHorizontally()
    val exitTransition = slideOutHorizontally()
    AnimatedVisibility(
        visible = true,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = { onClick() }),
        enter = enterTransition,
        exit = exitTransition
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .paddingPrimaryStartEnd(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 0 is the default and is never a valid Android resource ID, so it means no icon and
            // the title starts right at the row's padding.
            if (imageId != 0) {
                Image(
                    painter = painterResource(id = imageId),
                    contentDescription = "profile_item_menu",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(28.dp)
                        .align(alignment = Alignment.CenterVertically)
                )
            }
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .align(alignment = Alignment.CenterVertically),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3
            )
            // Weighted children are measured after the fixed ones. For example, a 28dp icon with
            // 12dp end padding, the title with its 12dp padding and the 16dp arrow are measured
            // first, and the Spacer takes whatever width remains.
            Spacer(
                modifier = Modifier
                    .weight(1f) // приоритет размещения элементов
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "profile_item_arrow",
                modifier = Modifier
                    .size(16.dp)
                    .align(alignment = Alignment.CenterVertically),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Builds 14 rows in display order from the callbacks list, which must hold at least 12 entries or
 * the indexing throws IndexOutOfBoundsException. Rows map to indices out of order: rate app uses
 * list[10] yet sits before subscriptions at list[6], and account settings uses list[11] and is the
 * only row typed ProfileSettingsDataTypeItem.
 */
@Composable
private fun generateProfileItems(
    list: ArrayList<() -> Unit>
): ArrayList<ProfileData> {

    // The two header rows take these remembered no-op lambdas as their action, so each header
    // keeps the same lambda instance across recompositions. onDisplayNewsEmptyLambda goes to the
    // settings header and onAppearanceEmptyLambda to the info header.
    val onDisplayNewsEmptyLambda = remember {
        {}
    }

    val onAppearanceEmptyLambda = remember {
        {}
    }

    // The promo code row, at position 10, calls FragmentNavigator.goToPromoCode() from its own
    // action. ProfileContentComposable removes that position by index, so any row inserted before
    // it must be matched there.
    return arrayListOf<ProfileData>(
        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_favorites,
            title = R.string.favorites,
            action = list[0]
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_interests,
            title = R.string.categories,
            action = list[1]
        ),

        //### НАСТРОЙКИ ###
        ProfileData(
            type = ProfileDataTypeHeader,
            title = R.string.profile_settings,
            action = onDisplayNewsEmptyLambda
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_displaying_news,
            title = R.string.profile_displaying_news,
            action = list[2]
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_appearance_refresh,
            title = R.string.profile_appearance,
            action = list[3]
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_notifications,
            title = R.string.profile_notifications,
            action = list[4]
        ),

        //### ИНФОРМАЦИЯ ###
        ProfileData(
            type = ProfileDataTypeHeader,
            title = R.string.profile_info,
            action = onAppearanceEmptyLambda,
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_share_app,
            title = R.string.profile_share_app,
            action = list[5]
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_rate_app,
            title = R.string.rate_app_title,
            action = list[10]
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_wallet,
            title = R.string.profile_subscriptions,
            action = list[6]
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_giftbox,
            title = R.string.profile_enter_promo_code,
            action = {
                FragmentNavigator.goToPromoCode()
                list[7]
            }
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_feedback,
            title = R.string.profile_feedback,
            action = list[8]
        ),

        ProfileData(
            type = ProfileSettingsDataTypeItem,
            image = R.drawable.ic_settings,
            title = R.string.profile_account_settings,
            action = list[11]
        ),

        ProfileData(
            type = ProfileDataTypeItem,
            image = R.drawable.ic_about_app_refresh,
            title = R.string.profile_about_app,
            action = list[9]
        )
    )
}

/**
 * ProfileTypeNotAuth gets the not-authorized icon; every other ProfileType, premium or not, gets
 * the logged-in icon.
 */
fun ProfileType.icon(): Int =
    if (this is ProfileTypeNotAuth)
        R.drawable.ic_profile_not_authorized
    else
        R.drawable.ic_profile_login

/**
 * Picks the card title. For example, for a type other than NotAuth or PremiumOff, a premiumTitle
 * of null or "" gives the profile_premium_title string, while a non-empty value is shown exactly
 * as passed.
 */
@Composable
fun ProfileType.title(premiumTitle: String?): String? =
    when (this) {
        is ProfileTypeNotAuth -> stringResource(R.string.profile_login)
        is ProfileTypePremiumOff -> stringResource(R.string.purchase_offer_header)
        else -> if (premiumTitle.isNullOrEmpty()) stringResource(R.string.profile_premium_title) else premiumTitle
    }

/**
 * Same branching as title(), but returns the resource ID for the card's second line, which
 * ProfileAccountBlock resolves itself.
 */
fun ProfileType.message(): Int =
    when (this) {
        is ProfileTypeNotAuth -> R.string.profile_login_message
        is ProfileTypePremiumOff -> R.string.profile_premium_off_message
        else -> R.string.profile_premium_on_message
    }

/**
 * 0xFFFFFFFF is opaque white in ARGB, so the row is previewed on a white background.
 */
@Preview(
    name = "ProfileItemContentComposable",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun ProfileItemContentComposablePreview() {
    // remember keeps one no-op lambda instance across preview recompositions.
    val onClick = remember { {} }
    ProfileItemContentComposable(
        imageId = R.drawable.ic_favorites,
        title = stringResource(id = R.string.favorites),
        onClick = onClick
    )
}

@Preview(
    name = "ProfileChapterItemComposable",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun ProfileChapterItemComposablePreview() {
    ProfileChapterItemComposable(
        title = stringResource(id = R.string.profile_settings)
    )
}
